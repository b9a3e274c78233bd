/*
 * Shows RevenueCat packages as TV plan cards in a RecyclerView, one card per package in list
 * order. Each bind fills the title and price from the Google product and highlights the card whose
 * product id equals the highlighted sku. It also wires the buy button: focus draws a white border
 * and losing focus restores the base colours, a click hands the package to the subscription
 * interface, and D-pad up is passed to SubscriptionActivity.
 */
package com.mitavio.landing

import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.googleProduct
import com.secure.cryptovpn.R
import de.blinkt.openvpn.databinding.ItemSubscriptionPlanBinding

class TvSubscriptionAdapter(private val mActivity: AppCompatActivity,
                            private val packageList: List<Package>,
                            private val mHighlightedSku: String,
                            private val mSubscriptionInterface: SubscriptionPackageInterface): RecyclerView.Adapter<TvSubscriptionAdapter.StandardPlanViewHolder>() {

    /**
     * View holder class
     */
    class StandardPlanViewHolder(private val mBinding: ItemSubscriptionPlanBinding) : RecyclerView.ViewHolder(mBinding.root) {
         val binding = mBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandardPlanViewHolder {
        val binding = ItemSubscriptionPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StandardPlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StandardPlanViewHolder, position: Int) {
        val product = packageList[position].product
        val productItem = product.googleProduct
        // Highlighted cards get the yellow background and buy-now button as soon as they are
        // bound.
        if (productItem?.productId == mHighlightedSku) {
            holder.binding.cardView.setCardBackgroundColor(holder.binding.root.context.getColor(R.color.yellow_signal_color))
            holder.binding.buyButton.setBackgroundResource(R.drawable.buy_now_background)
        }
        with(holder) {
            binding.buyButton.tag = position
            // Gaining focus adds a 4 px white border; losing it clears the border and reapplies
            // yellow or the 393939 grey, depending on whether the product is the highlighted one.
            binding.buyButton.setOnFocusChangeListener { _ , b ->
                when {
                    b -> {
                        binding.cardView.strokeWidth = 4

                        binding.cardView.strokeColor = Color.WHITE
                    }
                    else -> {
                        binding.cardView.strokeWidth = 0
                        val focusProduct = packageList[position].product
                        val focusProductItem = focusProduct.googleProduct
                        if (focusProductItem?.productId == mHighlightedSku) {
                            binding.cardView.setCardBackgroundColor(holder.binding.root.context.getColor(R.color.yellow_signal_color))
                            binding.buyButton.setBackgroundResource(R.drawable.buy_now_background)
                        } else {
                            binding.cardView.setCardBackgroundColor(holder.binding.root.context.getColor(R.color.color393939))
                            binding.buyButton.setBackgroundResource(R.drawable.standard_subscription_rounded_button)
                        }
                    }
                }
            }
            // The title and price come from the Google product; for example, a title such as
            // "Monthly (App)" is shown as "Monthly ", and a null product shows the text "null".
            val price = packageList[this.absoluteAdapterPosition].product
            val priceItem = price.googleProduct
            binding.titleText.text = priceItem?.title.toString().substringBefore("(")  // Title up to the first "("
            binding.priceText.text = priceItem?.price?.formatted
            // The package is looked up at click time by absolute position, so the click follows
            // the item's current place in the list.
            binding.buyButton.setOnClickListener { mSubscriptionInterface.onRevenuecatBuyNowClick(packageList[this.absoluteAdapterPosition]) }
            // D-pad up is consumed by returning true and, on SubscriptionActivity, passed to
            // handleFocusChange; other keys return false and get default handling.
            binding.buyButton.setOnKeyListener { _, i, _ ->
                when (i) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (mActivity is SubscriptionActivity) {
                            mActivity.handleFocusChange()
                        }
                        true
                    }
                    else -> false
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return packageList.size
    }

}
