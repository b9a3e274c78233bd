/*
 * Shows one card per plan quantity, with the selected card filled in and unbordered and the others
 * white with a thin stroke. A tap clears every selected flag, marks the tapped item, reports it
 * through PlanClickInterface.quantityClick, and rebinds each row whose flag changed.
 */
package de.blinkt.openvpn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.secure.cryptovpn.R;

import de.blinkt.openvpn.databinding.ServerQuantityLayoutBinding;
import de.blinkt.openvpn.model.apiresponse.SubscriptionPlanKeys;

import java.util.List;

/**
 * Single-choice list of plan quantities. Selection is stored on the SubscriptionPlanKeys items themselves, so
 * it lives in the list the caller passed in.
 */
public class ServerQuantityAdapter extends RecyclerView.Adapter<ServerQuantityAdapter.QuantityHolder> {
    private final List<SubscriptionPlanKeys> keysList;
    private final PlanClickInterface clickInterface;

    public ServerQuantityAdapter(List<SubscriptionPlanKeys> keysList, PlanClickInterface clickInterface) {
        this.keysList = keysList;
        this.clickInterface = clickInterface;
    }

    @Override
    public int getItemCount() {
        return this.keysList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuantityHolder holder, int position) {
        // Reads the item through the holder's current adapter position instead of the bind
        // argument.
        SubscriptionPlanKeys selectedQuantityItem = keysList.get(holder.getAdapterPosition());
        if (selectedQuantityItem.isSelected()) {
            holder.mBinding.cvQuantity.setCardBackgroundColor(ContextCompat.getColor(holder.mBinding.getRoot().getContext(), R.color.color6A3493));
            holder.mBinding.tvServerQuantity.setTextColor(ContextCompat.getColor(holder.mBinding.getRoot().getContext(), R.color.White));
            // Width 0 hides the stroke, so its color is set only in the unselected branch.
            holder.mBinding.cvQuantity.setStrokeWidth(0);
        } else {
            holder.mBinding.cvQuantity.setCardBackgroundColor(ContextCompat.getColor(holder.mBinding.getRoot().getContext(), R.color.White));
            holder.mBinding.tvServerQuantity.setTextColor(ContextCompat.getColor(holder.mBinding.getRoot().getContext(), R.color.black));
            holder.mBinding.cvQuantity.setStrokeColor(ContextCompat.getColor(holder.mBinding.getRoot().getContext(), R.color.colorDBC9E8));
            holder.mBinding.cvQuantity.setStrokeWidth(1);
        }
        holder.mBinding.tvServerQuantity.setText(String.valueOf(selectedQuantityItem.getQuantity()));
        holder.mBinding.cvQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every flag rather than tracking one index. indexOf returns the first item
                // equal to the cleared one, and that is the row refreshed.
                for (SubscriptionPlanKeys planPrice : keysList) {
                    if (planPrice.isSelected()) {
                        planPrice.setSelected(false);
                        notifyItemChanged(keysList.indexOf(planPrice));
                    }
                }
                // selectedQuantityItem was captured at bind time. Tapping the card that is already
                // selected clears and sets it again, so the listener still fires.
                selectedQuantityItem.setSelected(true);
                clickInterface.quantityClick(selectedQuantityItem);
                // Refreshes the tapped row after the callback, so a callback that changes the list
                // sees the old card state.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public QuantityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuantityHolder(ServerQuantityLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class QuantityHolder extends RecyclerView.ViewHolder {
        private final ServerQuantityLayoutBinding mBinding;

        public QuantityHolder(ServerQuantityLayoutBinding serverQuantityLayoutBinding) {
            super(serverQuantityLayoutBinding.getRoot());
            this.mBinding = serverQuantityLayoutBinding;
        }
    }
}
