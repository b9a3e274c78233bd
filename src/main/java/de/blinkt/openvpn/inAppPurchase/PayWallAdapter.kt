/*
 * Shows a subscription paywall as a RecyclerView list of heading, plan and reset rows, each row
 * type taken from the item's viewType. Plan rows are filled from a PricingPlan's store product
 * (title and formatted price) and its optional subscription item (message and original price),
 * then styled as checked or unchecked from isSelected. Tapping a plan makes it the only selected
 * item in plansList, redraws the whole list and passes its package to the
 * SubscriptionPackageInterface callback. The reset row copies originalList back into plansList in
 * place, so the adapter keeps both lists for its whole life.
 */
package de.blinkt.openvpn.inAppPurchase

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.mitavio.landing.SubscriptionPackageInterface
import com.revenuecat.purchases.models.googleProduct
import com.secure.cryptovpn.R

import de.blinkt.openvpn.databinding.HeadingBinding
import de.blinkt.openvpn.databinding.ItemPlanBinding
import de.blinkt.openvpn.databinding.ResetBinding

class PayWallAdapter(
    private var plansList: MutableList<PricingPlan>,
    val context: Context,
    private var originalList: MutableList<PricingPlan>,
    private val itemClick: SubscriptionPackageInterface,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row type codes: 0 is a heading and 1 is a plan. onCreateViewHolder builds a reset row for
     * any other value.
     */
    private var planViewType =1
    private var headingViewType =0

    /**
     * These colors are looked up once from the context when the adapter is built and reused on
     * every bind.
     */
    private val primaryColor = ContextCompat.getColor(context, R.color.paywall_primary_color6)
    private val checkedTextColor = ContextCompat.getColor(context, R.color.paywall_primary_color9)
    private val strikeCheckedColor = ContextCompat.getColor(context, R.color.paywall_tv_strikethrough_checked)
    private val strikeUncheckedColor = ContextCompat.getColor(context, R.color.paywall_tv_strikethrough_unchecked)
    private val whiteColor = ContextCompat.getColor(context, R.color.White)

    /**
     * Each PricingPlan carries its own row type, so heading and reset rows sit in the same list as
     * the plans.
     */
    override fun getItemViewType(position: Int): Int {
        return plansList[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == headingViewType) {
            val binding = HeadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeadingViewHolder(binding)
        } else if (viewType == planViewType){
            val binding = ItemPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PlanViewHolder(binding)
        } else {
            val binding = ResetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ResetViewHolder(binding)
        }
    }

    /**
     * Only plan rows are bound here. Heading and reset rows set their content once in their
     * holders' init blocks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = plansList[position]
        val type = getItemViewType(position)
        if (type == planViewType) {
            // The isSelected flag is what drives the checked styling below.
            val isBestSeller = plansList[position].isSelected
            val planHolder = holder as PlanViewHolder
            val binding = planHolder.getBinding()
            binding.planSelector.isChecked = isBestSeller
            // The title is cut at its first "(", so a title like "Monthly (X)" shows as "Monthly
            // ". A title with no "(" is shown whole.
            binding.planTitleText.text =
                item.revenuecatPackage?.product?.googleProduct?.title.toString().substringBefore("(")


            // Set value to custom message if it exists
            val model = item.subscriptionItem
            if (model != null) {
                // The message and original price are only written when they are non-empty.
                // Otherwise the view keeps the text it already holds.
                if(!model.msg_2.isNullOrEmpty()){
                    binding.customMessageText.text = model.msg_2
                }
                if(!model.originalPrice.text.isNullOrEmpty()){
                    binding.originalPriceText.text = model.originalPrice.text
                }
            }
            // Set price value
            binding.planPriceText.text =
                item.revenuecatPackage?.product?.googleProduct?.price?.formatted


            // Both branches set every styled property, so a recycled holder never keeps the look
            // of the row it showed before. The badge is hidden in either state.
            if (isBestSeller) {
                binding.planContainer.setBackgroundResource(com.secure.cryptovpn.R.drawable.border_round_recycler_view_paywall_checked)
                binding.planSelector.buttonTintList = ColorStateList.valueOf(primaryColor)
                binding.badgeView.visibility= View.INVISIBLE

                binding.planTitleText.setTextColor(checkedTextColor)
                binding.planPriceText.setTextColor(checkedTextColor)
                binding.primaryLabelText.setTextColor(checkedTextColor)
                binding.secondaryLabelText.setTextColor(checkedTextColor)
                binding.premiumIcon.setBackgroundResource(R.drawable.premium_icon_for_paywall_checked)
                binding.originalPriceText.foreground = ContextCompat.getDrawable(
                    context,
                    R.drawable.tv_strike_through_paywall_checked
                )
                binding.originalPriceText.setTextColor(strikeCheckedColor)
                // The message is dimmed more on the selected plan (0.5) than on the others (0.7).
                binding.customMessageText.alpha = 0.5f

            } else {
                binding.planContainer.setBackgroundResource(com.secure.cryptovpn.R.drawable.border_round_recycler_view_paywall_unchecked)
                binding.planSelector.buttonTintList = ColorStateList.valueOf(whiteColor)
                binding.badgeView.visibility= View.INVISIBLE

                binding.planTitleText.setTextColor(whiteColor)
                binding.planPriceText.setTextColor(whiteColor)
                binding.primaryLabelText.setTextColor(whiteColor)
                binding.secondaryLabelText.setTextColor(whiteColor)
                binding.premiumIcon.setBackgroundResource(R.drawable.premium_icon_for_paywall_unchecked)
                binding.originalPriceText.foreground = ContextCompat.getDrawable(
                    context,
                    R.drawable.tv_strike_through_paywall_unchecked
                )
                binding.originalPriceText.setTextColor(strikeUncheckedColor)
                binding.customMessageText.alpha = 0.7f
            }
        }

    }

    override fun getItemCount(): Int {
        return plansList.size
    }

    inner class PlanViewHolder(private val binding: ItemPlanBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.planContainer.setOnClickListener(this)
        }


        fun getBinding(): ItemPlanBinding {
            return binding
        }


        /**
         * A plan that is already selected skips the reselect and refresh, but the purchase
         * callback below still runs on every tap.
         */
        override fun onClick(view: View?) {
            if (getItemViewType(bindingAdapterPosition) == planViewType) {
                val clickedItem = plansList[bindingAdapterPosition]
                if (!clickedItem.isSelected) {
                    // Clearing every flag before setting the clicked one keeps at most one plan
                    // selected. notifyDataSetChanged then rebinds all rows so the old and new
                    // selections restyle together.
                    for (item in plansList) {
                        item.isSelected = false
                    }
                    clickedItem.isSelected = true
                    notifyDataSetChanged()
                }
                itemClick.onRevenuecatBuyNowClick(clickedItem.revenuecatPackage)
            }
        }
    }

    inner class ResetViewHolder(binding: ResetBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        init {
            // Underlining the paint makes the reset text look like a link.
            binding.resetText.getPaint()
                ?.apply { isUnderlineText = true }
            // The listener passes the enclosing adapter to restoreOriginalPlans.
            binding.resetText.setOnClickListener { view -> restoreOriginalPlans(this@PayWallAdapter, view) }
        }
    }

    inner class HeadingViewHolder(binding: HeadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val text =
                "Welcome to Sample Shield ! Unlock all our Premium features through our Gold Plan !"
            // The colored range runs from index 11 to the length of the opening phrase, which is
            // 24. Since the end is exclusive, indices 11 to 23 are colored, which are the words
            // right after "Welcome to ".
            binding.headingText.text = returnColoredText(
                text,
                11,
                "Welcome to Sample Shield".length,
                ContextCompat.getColor(context, R.color.paywall_primary_color6)
            )
        }


        /**
         * Builds a spannable that applies the given color and a medium-weight font to [start, end)
         * of text.
         */
        private fun returnColoredText(
            text: String,
            highlightedTextStartIndex: Int,
            highlightedTextEndIndex: Int,
            color: Int
        ): Spannable {
            val spannable: Spannable = SpannableString(text)
            spannable.setSpan(
                ForegroundColorSpan(color),
                highlightedTextStartIndex,
                highlightedTextEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // A second SpannableString is built from the first, so it keeps the color span and
            // gains the typeface span on top.
            val styledText = SpannableString(spannable)
            // The family name is null because updateDrawState sets the typeface directly from the
            // font resource.
            val customTypefaceSpan: TypefaceSpan = object : TypefaceSpan(null as String?) {
                override fun updateDrawState(ds: TextPaint) {
                    ds.typeface = Typeface.create(
                        ResourcesCompat.getFont(context, R.font.roboto_medium), Typeface.NORMAL
                    )
                }
            }

            styledText.setSpan(
                customTypefaceSpan,
                highlightedTextStartIndex,
                highlightedTextEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return styledText
        }
    }

    /**
     * Clears plansList and refills it from originalList, then redraws all rows so any selection
     * changes are replaced by the original items.
     */
    private fun restoreOriginalPlans(adapter: PayWallAdapter, view: View) {
        plansList.clear()
        plansList.addAll(originalList)
        adapter.notifyDataSetChanged()
    }


}
