/*
 * Binds a list of benefit strings to RecyclerView rows, one inflated item view per string with the
 * text set on its tvPremiumText. The list is held by reference as given; changes to it show only
 * after the adapter is notified.
 */
package de.blinkt.openvpn.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.blinkt.openvpn.databinding.PremiumBenefitItemViewBinding;

import java.util.List;

/**
 * The benefits of premium listed in a plan section, one checked row per text.
 */
public class PremiumBenefitAdapter extends RecyclerView.Adapter<PremiumBenefitAdapter.BenefitHolder> {
    private final List<String> benefits;

    public PremiumBenefitAdapter(List<String> benefits) {
        this.benefits = benefits;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows and onBindViewHolder
        // never reads it.
        return benefits == null ? 0 : benefits.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitHolder holder, int position) {
        holder.mBinding.tvPremiumText.setText(benefits.get(position));
    }

    @NonNull
    @Override
    public BenefitHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; the parent still
        // supplies the row's layout params.
        return new BenefitHolder(PremiumBenefitItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class BenefitHolder extends RecyclerView.ViewHolder {
        private final PremiumBenefitItemViewBinding mBinding;

        public BenefitHolder(PremiumBenefitItemViewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
