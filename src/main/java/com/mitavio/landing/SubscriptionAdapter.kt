/*
 * Shows a list of RevenueCat packages as plan rows in a RecyclerView, one row for each entry of
 * packageList. getItemViewType gives the highlighted SKU's package the special layout and every
 * other package the standard one. onCreateViewHolder inflates the matching binding.
 * onBindViewHolder then looks up the SubscriptionItem whose sku equals the row's Google product id
 * and passes it in for the marketing text. Both holders fill the name, price, badge, offer and
 * original-price views, and a buy tap logs an interaction and hands the Package to
 * SubscriptionPackageInterface.
 */
package com.mitavio.landing

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mitavio.analytics.UserInteractions
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.googleProduct
import com.secure.cryptovpn.R
import de.blinkt.openvpn.inAppPurchase.model.SubscriptionItem
import de.blinkt.openvpn.databinding.SubscriptionSpecialPlanItemViewBinding
import de.blinkt.openvpn.databinding.SubscriptionPlanItemViewBinding

/**
 * packageList sets the row count and order, while mSubscriptionContent is matched to rows by sku
 * rather than by position, so it may differ in length or order.
 */
class SubscriptionAdapter(
    private val packageList: List<Package>,
    private val mSubscriptionContent: List<SubscriptionItem>,
    private val mHighlightedSku: String,
    private val mSubscriptionInterface: SubscriptionPackageInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row for the highlighted package; unlike the standard row it has a star image that shows and
     * hides with the badge.
     */
    class SpecialPlanViewHolder(private val mBinding: SubscriptionSpecialPlanItemViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(
            details: Package,
            clickInterface: SubscriptionPackageInterface,
            subscriptionContent: SubscriptionItem
        ) {
            // substringBefore keeps the text before the first "(", so "Pro Monthly (App)" shows as
            // "Pro Monthly ", and a title with no "(" is shown whole.
            mBinding.tvPlanName.text = details.product.googleProduct?.title.toString().substringBefore("(")
            mBinding.tvPlanPrice.text = details.product.googleProduct?.price?.formatted

            // The star image and the most-popular message are shown or hidden together, keyed on
            // msg_1 only. An asset_url with no msg_1 still leaves the image hidden.
            if (subscriptionContent.topAsset.msg_1.isNullOrEmpty().not()) {
                mBinding.tvMostPopular.visibility = View.VISIBLE
                mBinding.ivStartIcon.visibility = View.VISIBLE
                mBinding.tvMostPopular.text = subscriptionContent.topAsset.msg_1
            } else {
                mBinding.ivStartIcon.visibility = View.GONE
                mBinding.tvMostPopular.visibility = View.GONE
            }
            // setOnClickListener replaces any listener from an earlier bind, so a recycled row
            // always buys the Package it currently shows.
            mBinding.btnBuyPlan.setOnClickListener {
                UserInteractions.getInstance().log("subscribe_button_clicked")
                clickInterface.onRevenuecatBuyNowClick(
                    details
                )
            }
            // A non-empty asset_url is loaded by Glide into the star view, and otherwise the
            // bundled star_icon drawable is set; either way the view stays hidden unless msg_1
            // made it visible above.
            if (subscriptionContent.topAsset.asset_url.isNullOrEmpty().not()) {
                Glide.with(mBinding.root.context)
                    .load(subscriptionContent.topAsset.asset_url)
                    .into(mBinding.ivStartIcon)
            } else {
                mBinding.ivStartIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        mBinding.root.context,
                        R.drawable.star_icon
                    )
                )
            }
            // An empty msg_2 leaves tvOfferText as it is rather than clearing it; the original
            // price below is handled the same way.
            if (subscriptionContent.msg_2.isNullOrEmpty().not()) {
                mBinding.tvOfferText.text = subscriptionContent.msg_2
            }
            if (subscriptionContent.originalPrice.text.isNullOrEmpty().not()) {
                mBinding.tvOriginalPrice.text = subscriptionContent.originalPrice.text
                // The strike-through bit is OR-ed into the existing paint flags so other flags
                // stay set, and a null strikethrough counts as false.
                if (subscriptionContent.originalPrice.strikethrough == true) {
                    mBinding.tvOriginalPrice.paintFlags = mBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }

        }

    }

    /**
     * Row for every non-highlighted package, with the same bindings as the special row minus the
     * star image; topAsset and originalPrice are read with safe calls, so a null there counts as
     * empty.
     */
    class StandardPlanViewHolder(private val mBinding: SubscriptionPlanItemViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(
            details: Package,
            clickInterface: SubscriptionPackageInterface,
            subscriptionContent: SubscriptionItem
        ) {
            mBinding.tvPlanName.text = details.product.googleProduct?.title.toString().substringBefore("(")
            mBinding.tvPlanPrice.text = details.product.googleProduct?.price?.formatted
            if (subscriptionContent.topAsset?.msg_1.isNullOrEmpty().not()) {
                mBinding.tvMostPopular.visibility = View.VISIBLE
                mBinding.tvMostPopular.text = subscriptionContent.topAsset?.msg_1
            } else {
                mBinding.tvMostPopular.visibility = View.GONE
            }
            mBinding.btnBuyPlan.setOnClickListener {
                UserInteractions.getInstance().log("subscribe_button_clicked")
                clickInterface.onRevenuecatBuyNowClick(
                    details
                )
            }
            if (subscriptionContent.msg_2.isNullOrEmpty().not()) {
                mBinding.tvOfferText.text = subscriptionContent.msg_2
            }
            if (subscriptionContent.originalPrice?.text.isNullOrEmpty().not()) {
                mBinding.tvOriginalPrice.text = subscriptionContent.originalPrice?.text
                if (subscriptionContent.originalPrice?.strikethrough == true) {
                    mBinding.tvOriginalPrice.paintFlags = mBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return packageList.size
    }

    // The highlighted SKU uses the special layout (0), every other package the standard one (1)
    override fun getItemViewType(position: Int): Int {
        // A package without a Google product has a null id, which never equals the non-null
        // mHighlightedSku, so it gets the standard layout.
        return if (packageList[position].product.googleProduct?.productId != mHighlightedSku) {
            1
        } else 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's type, fixed by getItemViewType, decides which bind runs, and a holder of
        // neither type is left unbound.
        when (holder) {
            is SpecialPlanViewHolder -> {
                if (mSubscriptionContent.isNotEmpty()) {
                    // indexOfFirst returns the first item whose sku matches this row's product id,
                    // so the earliest of any duplicate skus wins, and -1 means no match.
                    val itemExist =
                        mSubscriptionContent.indexOfFirst { it.sku == packageList[holder.absoluteAdapterPosition].product.googleProduct?.productId }
                    if (itemExist != -1) {
                        holder.bind(
                            packageList[holder.bindingAdapterPosition],
                            this.mSubscriptionInterface,
                            mSubscriptionContent[itemExist]
                        )
                    } else {
                        // Without matching content the row still binds with a default
                        // SubscriptionItem, so the name, price and buy button still work.
                        holder.bind(
                            packageList[holder.bindingAdapterPosition],
                            this.mSubscriptionInterface,
                            SubscriptionItem()
                        )
                    }
                } else {
                    holder.bind(
                        packageList[holder.bindingAdapterPosition],
                        this.mSubscriptionInterface,
                        SubscriptionItem()
                    )
                }

            }

            is StandardPlanViewHolder -> {
                // Same lookup and fallback as the special branch; only the holder's bind differs.
                if (mSubscriptionContent.isNotEmpty()) {
                    val itemExist =
                        mSubscriptionContent.indexOfFirst { it.sku == packageList[holder.absoluteAdapterPosition].product.googleProduct?.productId }
                    if (itemExist != -1) {
                        holder.bind(
                            packageList[holder.bindingAdapterPosition],
                            this.mSubscriptionInterface,
                            mSubscriptionContent[itemExist]
                        )
                    } else {
                        holder.bind(
                            packageList[holder.bindingAdapterPosition],
                            this.mSubscriptionInterface,
                            SubscriptionItem()
                        )
                    }
                } else {
                    holder.bind(
                        packageList[holder.bindingAdapterPosition],
                        this.mSubscriptionInterface,
                        SubscriptionItem()
                    )
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0 is the highlighted type from getItemViewType, and any other value gets the standard
        // row.
        return if (viewType == 0) {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the item view to itself when it
            // lays out the row.
            val binding = SubscriptionSpecialPlanItemViewBinding.inflate(inflater, parent, false)
            SpecialPlanViewHolder(binding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SubscriptionPlanItemViewBinding.inflate(inflater, parent, false)
            StandardPlanViewHolder(binding)
        }

    }

}
