/*
 * Renders a server-described subscription screen as a RecyclerView list, with one row for each
 * entry in the response's sections list. getItemViewType turns each section's view_type string
 * into an integer from 0 to 7, onCreateViewHolder inflates the binding for that integer, and
 * onBindViewHolder checks the holder's class to hand the section's attributes to the matching
 * nested holder's bind method. Plan, text, ad and header rows report taps through the single
 * SubscriptionInterface. Each call passes an action and, for purchases only, a plan-id string plus
 * the currency, amount and plan name as currently shown on screen.
 */
package de.blinkt.openvpn.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.analytics.UserInteractions;

import de.blinkt.openvpn.databinding.SubscriptionBasicPlanBinding;
import de.blinkt.openvpn.databinding.SubscriptionDividerBinding;
import de.blinkt.openvpn.databinding.SubscriptionHeaderBinding;
import de.blinkt.openvpn.databinding.SubscriptionLanguageBinding;
import de.blinkt.openvpn.databinding.SubscriptionPopularPlanBinding;
import de.blinkt.openvpn.databinding.SubscriptionPremiumBenefitsBinding;
import de.blinkt.openvpn.databinding.SubscriptionSimpleTextBinding;
import de.blinkt.openvpn.databinding.SubscriptionWatchAdBinding;
import de.blinkt.openvpn.model.apiresponse.SubscriptionAction;
import de.blinkt.openvpn.model.apiresponse.SubscriptionAttribute;
import de.blinkt.openvpn.model.apiresponse.SubscriptionLanguageList;
import de.blinkt.openvpn.model.apiresponse.SubscriptionPlanKeys;
import de.blinkt.openvpn.model.apiresponse.SubscriptionResponse;

public class SanctionedSubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The response backs every row: its sections list supplies the item count, the view type and
     * the attributes bound at each position, so it must be non-null and its sections list non-null
     * before the list is laid out.
     */
    private final SubscriptionResponse mResponse;
    /**
     * One listener shared by every row that reacts to taps; the same instance is passed into each
     * bind call instead of being stored in the holders.
     */
    private final SubscriptionInterface mInterface;

    /**
     * Stores both references as given; nothing is read until RecyclerView asks for the item count.
     */
    public SanctionedSubscriptionAdapter(SubscriptionResponse response, SubscriptionInterface listener) {
        mResponse = response;
        mInterface = listener;
    }

    @Override
    public int getItemCount() {
        // One row per section; an empty sections list shows an empty list.
        return mResponse.getSections().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each section's attributes must carry a non-null view_type, because the switch below
        // compares the string directly.
        String type = mResponse.getSections().get(position).getAttributes().getView_type();
        // The numbers returned here must match the cases in onCreateViewHolder. The view_type
        // names differ from the holder names: SMALL_CARD gives 1, a watch-ad card; BOLD_TEXT gives
        // 2, simple text; TEXT_AREA_LIST gives 4, premium benefits; and PLAN gives 7, a basic
        // plan.
        switch (type) {
            case "HEADER":
                return 0;
            case "SMALL_CARD":
                return 1;
            case "BOLD_TEXT":
                return 2;
            case "DIVIDER":
                return 3;
            case "TEXT_AREA_LIST":
                return 4;
            case "POPULAR_PLAN":
                return 5;
            case "LANGUAGE":
                return 6;
            case "PLAN":
                return 7;
            default:
                // RecyclerView.Adapter's default view type is 0, so an unrecognised view_type
                // string is inflated and bound as a header row.
                return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides which bind method runs. The section is looked up with the
        // holder's binding adapter position rather than the position argument, and both index the
        // same sections list. Divider, benefits and language holders receive no listener.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(mResponse.getSections().get(holder.getBindingAdapterPosition()).getAttributes(), mInterface);
        } else if (holder instanceof DividerViewHolder){
            ((DividerViewHolder) holder).bind(mResponse.getSections().get(holder.getBindingAdapterPosition()).getAttributes());
        } else if (holder instanceof PopularPlanViewHolder){
            ((PopularPlanViewHolder) holder).bind(mResponse.getSections().get(holder.getBindingAdapterPosition()).getAttributes(), mInterface);
        } else if (holder instanceof SimpleTextViewHolder){
            ((SimpleTextViewHolder) holder).bind(mResponse.getSections().get(holder.getBindingAdapterPosition()).getAttributes(), mInterface);
        } else if (holder instanceof WatchAdViewHolder){
            ((WatchAdViewHolder) holder).bind(mResponse.getSections().get(holder.getBindingAdapterPosition()).getAttributes(), mInterface);
        } else if (holder instanceof PremiumBenefitsViewHolder){
            ((PremiumBenefitsViewHolder) holder).bind(mResponse.getSections().get(holder.getBindingAdapterPosition()).getAttributes());
        } else if (holder instanceof BasicPlanViewHolder) {
            ((BasicPlanViewHolder) holder).bind(mResponse.getSections().get(holder.getBindingAdapterPosition()).getAttributes(), mInterface);
        } else if (holder instanceof LanguageViewHolder) {
            ((LanguageViewHolder) holder).bind(mResponse.getSections().get(holder.getBindingAdapterPosition()).getAttributes());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // Each case inflates its binding against the parent without attaching it, since
       // RecyclerView attaches the row view itself.
       switch (viewType) {
           case 0:
               return new HeaderViewHolder(SubscriptionHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
           case 1:
               return new WatchAdViewHolder(SubscriptionWatchAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
           case 2:
               return new SimpleTextViewHolder(SubscriptionSimpleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
           case 3:
               return new DividerViewHolder(SubscriptionDividerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
           case 4:
               return new PremiumBenefitsViewHolder(SubscriptionPremiumBenefitsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
           case 5:
               return new PopularPlanViewHolder(SubscriptionPopularPlanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
           case 6:
               return new LanguageViewHolder(SubscriptionLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
           case 7:
               return new BasicPlanViewHolder(SubscriptionBasicPlanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
           default:
               // Reached only for a view type outside 0 to 7.
               throw new IllegalArgumentException("Invalid view type");
       }
    }
    /**
     * Shows a standard plan card. An INDIVIDUAL plan shows a fixed price, while a GROUP plan adds
     * a nested quantity list whose choice changes the price shown and the plan-id string sent on
     * purchase.
     */
    public static class BasicPlanViewHolder extends RecyclerView.ViewHolder {

        private final SubscriptionBasicPlanBinding mBinding;

        public BasicPlanViewHolder(SubscriptionBasicPlanBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Requires a non-null plan_type and, for INDIVIDUAL or GROUP plans, at least one
         * subscription key, since both branches read key 0. For any other plan_type neither branch
         * runs, and the price and quantity views keep whatever they showed before.
         */
        public void bind(SubscriptionAttribute plan, SubscriptionInterface listener) {
            //show/hide/setdata
            final int[] selectedQuantity = new int[1];
            // Tags the row view with the plan id.
            mBinding.getRoot().setTag(plan.getPlan_id());
            mBinding.tvPlanName.setText(plan.getTitle());
            mBinding.tvValidity.setText(plan.getDuration());
            //hide/ show quantity here
            if (plan.getPlan_type().equalsIgnoreCase("INDIVIDUAL")) {
                mBinding.tvSelectQuantity.setVisibility(View.GONE);
                mBinding.rvServerQuantity.setVisibility(View.GONE);
                mBinding.tvQuantity.setVisibility(View.VISIBLE);
                mBinding.tvQuantity.setText(plan.getMessage());
                mBinding.tvCurrency.setText(plan.getSubscription_keys().get(0).getCurrency());
                mBinding.tvOffer.setText(plan.getSubscription_keys().get(0).getOffer());
                // The discount is a percentage taken off the price, and dividing by 100.0 keeps
                // the maths in floating point. For example, price 10.0 with discount 25 gives 10.0
                // - 0.25 × 10.0 = 7.5, shown as "7.50". String.format uses the device's default
                // locale, so the decimal separator may be a comma.
                double offerPrice = plan.getSubscription_keys().get(0).getPrice() - ((plan.getSubscription_keys().get(0).getDiscount() / 100.0) * plan.getSubscription_keys().get(0).getPrice());
                mBinding.tvAmount.setText(String.format("%.2f", offerPrice));
            } else if (plan.getPlan_type().equalsIgnoreCase("GROUP")) {
                mBinding.tvSelectQuantity.setVisibility(View.VISIBLE);
                mBinding.rvServerQuantity.setVisibility(View.VISIBLE);
                mBinding.tvQuantity.setVisibility(View.GONE);
                // A GROUP plan starts with quantity 1 until the user picks an entry in the nested
                // list.
                selectedQuantity[0] = 1;
                mBinding.tvCurrency.setText(plan.getSubscription_keys().get(0).getCurrency());
                mBinding.tvOffer.setText(plan.getSubscription_keys().get(0).getOffer());
                double offerPrice = plan.getSubscription_keys().get(0).getPrice() - ((plan.getSubscription_keys().get(0).getDiscount() / 100.0) * plan.getSubscription_keys().get(0).getPrice());
                mBinding.tvAmount.setText(String.format("%.2f", offerPrice));
                // Marks key 0 as selected before the list is created, which lets the nested
                // adapter start with the first entry marked.
                plan.getSubscription_keys().get(0).setSelected(true);

                // Called by ServerQuantityAdapter with the picked key. It redraws currency, offer
                // and discounted amount from that key and records its quantity, so the purchase
                // click below sends the latest pick.
                PlanClickInterface quantityClickListener = new PlanClickInterface() {
                    @Override
                    public void quantityClick(SubscriptionPlanKeys planPrice) {
                        mBinding.tvCurrency.setText(planPrice.getCurrency());
                        mBinding.tvOffer.setText(planPrice.getOffer());
                        selectedQuantity[0] = planPrice.getQuantity();
                        double offerPrice = planPrice.getPrice() - ((planPrice.getDiscount() / 100.0) * planPrice.getPrice());
                        mBinding.tvAmount.setText(String.format("%.2f", offerPrice));
                    }
                };

                // A new nested adapter is built on every bind, so a recycled row always reflects
                // the current plan's keys.
                ServerQuantityAdapter adapter = new ServerQuantityAdapter(plan.getSubscription_keys(), quantityClickListener);
                mBinding.rvServerQuantity.setAdapter(adapter);
            }
            // The button label comes from the action's cta_text only when an action exists;
            // otherwise the label left by the layout or by an earlier bind stays.
            if (plan.getAction() != null) {
                mBinding.btnBuyPlan.setText(plan.getAction().getCta_text());

            }

            mBinding.btnBuyPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", plan.getTitle());
                    UserInteractions.getInstance().logUserInteraction(UserInteractions.SUBSCRIPTION_PLAN_SELECTED_IRAN, bundle);
                    // The second argument joins plan id and quantity with a dot. For example,
                    // plan_id 12 with quantity 3 becomes "12.3", and an INDIVIDUAL plan sends
                    // "12.0". Currency, amount and name are read back from the text views at click
                    // time, so they match what the user saw, including a formatted amount such as
                    // "7.50". The action may be null.
                    listener.handleOnClick(plan.getAction(), String.valueOf(plan.getPlan_id()) + "." + selectedQuantity[0], mBinding.tvCurrency.getText().toString(), mBinding.tvAmount.getText().toString(), mBinding.tvPlanName.getText().toString());
                }
            });

        }
    }

    /**
     * Shows the section's language list in a spinner.
     */
    public static class LanguageViewHolder extends RecyclerView.ViewHolder {

        private final SubscriptionLanguageBinding mBinding;

        public LanguageViewHolder(SubscriptionLanguageBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * The spinner gets a new LanguageSpinnerAdapter over the section's language list on every
         * bind.
         */
        public void bind(SubscriptionAttribute plan) {
            //setup spinner
            final LanguageSpinnerAdapter adapter = new LanguageSpinnerAdapter(mBinding.getRoot().getContext(), android.R.layout.simple_spinner_item, plan.getLanguage_list());
            mBinding.spnLanguage.setAdapter(adapter);
            mBinding.spnLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Get the selected item
                    SubscriptionLanguageList selectedLanguage = adapter.getItem(position);
                    // Display a Toast with the selected item's ID and Language
                    Toast.makeText(mBinding.getRoot().getContext(), "ID: " + selectedLanguage.getId() + "\nLanguage: " + selectedLanguage.getText(), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    //nothing is implemented
                }
            });

        }
    }

    /**
     * Shows a titled list of premium benefits.
     */
    public static class PremiumBenefitsViewHolder extends RecyclerView.ViewHolder {

        private final SubscriptionPremiumBenefitsBinding mBinding;

        public PremiumBenefitsViewHolder(SubscriptionPremiumBenefitsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(SubscriptionAttribute plan) {
            // The nested list is rebuilt from the section's data on each bind.
            mBinding.rvPremiumBenefits.setAdapter(new PremiumBenefitAdapter(plan.getData()));
            mBinding.tvTitle.setText(plan.getTitle());
        }
    }

    /**
     * Shows a card titled with the section title and sub_title; tapping it forwards the section's
     * action.
     */
    public static class WatchAdViewHolder extends RecyclerView.ViewHolder {

        private final SubscriptionWatchAdBinding mBinding;

        public WatchAdViewHolder(SubscriptionWatchAdBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(SubscriptionAttribute plan, SubscriptionInterface listener) {
            mBinding.tvWatchAd.setText(plan.getTitle());
            mBinding.tvWatchDescription.setText(plan.getSub_title());

            mBinding.cvWatchAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No purchase data applies here, so the four purchase arguments are null.
                    listener.handleOnClick(plan.getAction(), null, null, null, null);
                }
            });
        }
    }

    /**
     * Shows a line of text that may end in a highlighted call-to-action label; tapping anywhere on
     * the text view forwards the section's action.
     */
    public static class SimpleTextViewHolder extends RecyclerView.ViewHolder {

        private final SubscriptionSimpleTextBinding mBinding;

        public SimpleTextViewHolder(SubscriptionSimpleTextBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(SubscriptionAttribute plan, SubscriptionInterface listener) {

            //when both title and label are present, the label is appended and highlighted
            String titleString = plan.getTitle();
            // There are three outcomes. With an action, a non-empty title and a non-empty
            // cta_text, the label is appended and coloured. With an action whose cta_text is
            // non-null in any other case, only the cta_text is shown and the whole view takes the
            // highlight colour. With no action, the title is shown as plain text.
            if (plan.getAction() != null) {
                if (titleString != null && !titleString.isEmpty() && plan.getAction().getCta_text() != null && !plan.getAction().getCta_text().isEmpty()) {
                    // The span starts at the old title's length, which is where the joining space
                    // lands.
                    int startSpan = titleString.length();
                    titleString = titleString + " " + plan.getAction().getCta_text();
                    // BufferType.SPANNABLE makes getText return a Spannable that can be cast and
                    // styled in place.
                    mBinding.tvSimpleText.setText(titleString, TextView.BufferType.SPANNABLE);
                    Spannable spannable = (Spannable) mBinding.tvSimpleText.getText();
                    // The span only restyles the label: no underline and a fixed colour. Its own
                    // click does nothing.
                    ClickableSpan clickable = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            //clicks are handled by the whole text view
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            //update color here
                            ds.setColor(Color.parseColor("#9400D0"));
                        }
                    };

                    // The span covers the space plus the label. For example, title "Need help?"
                    // (10 characters) and cta_text "Contact" (7 characters) give the text "Need
                    // help? Contact", with the span from 10 to 10 + 1 + 7 = 18.
                    int endSpan = startSpan + 1 + plan.getAction().getCta_text().length();
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the coloured
                    // range.
                    spannable.setSpan(clickable, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // LinkMovementMethod makes the span receive touches, and the transparent
                    // highlight colour stops a background from showing while the label is pressed.
                    mBinding.tvSimpleText.setMovementMethod(LinkMovementMethod.getInstance());
                    mBinding.tvSimpleText.setHighlightColor(Color.TRANSPARENT);
                } else if (plan.getAction().getCta_text() != null) {
                    // Reached when the title is null or empty, or when cta_text is empty. For
                    // example, title "Hi" with cta_text "" shows an empty string.
                    titleString = plan.getAction().getCta_text();
                    mBinding.tvSimpleText.setText(titleString);
                    //set color #9400d0
                    mBinding.tvSimpleText.setTextColor(Color.parseColor("#9400D0"));
                }
            } else if (plan.getTitle() != null && plan.getAction() == null) {
                // With no action and a null title, the text is not set and the view keeps its
                // previous content.
                mBinding.tvSimpleText.setText(titleString);
            }
            mBinding.tvSimpleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This runs on every bind, whatever the text, so the listener can receive a
                    // null action.
                    listener.handleOnClick(plan.getAction(), null, null, null, null);
                }
            });
        }
    }

    /**
     * Shows the highlighted plan card with a popular tag. The buy button gets its click listener
     * only for INDIVIDUAL plans, and the plan-id string always ends in ".0".
     */
    public static class PopularPlanViewHolder extends RecyclerView.ViewHolder {

        private final SubscriptionPopularPlanBinding mBinding;

        public PopularPlanViewHolder(SubscriptionPopularPlanBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Requires a non-null plan_type. Only the INDIVIDUAL branch fills price views and sets the
         * purchase listener.
         */
        public void bind(SubscriptionAttribute plan, SubscriptionInterface listener) {
            //show/hide/setdata
            mBinding.tvPlanTitle.setText(plan.getPopular_tag());
            mBinding.tvPlanName.setText(plan.getTitle());
            mBinding.tvValidity.setText(plan.getDuration());
            //hide/show quantity here
            if (plan.getPlan_type().equalsIgnoreCase("INDIVIDUAL")) {
                mBinding.tvSelectQuantity.setVisibility(View.GONE);
                mBinding.tvQuantity.setVisibility(View.VISIBLE);
                mBinding.tvQuantity.setText(plan.getMessage());

                // With no keys, the currency, offer and amount views keep their earlier text, and
                // the click below sends that text.
                if (!plan.getSubscription_keys().isEmpty() && plan.getSubscription_keys().size() > 0) {
                    mBinding.tvCurrency.setText(plan.getSubscription_keys().get(0).getCurrency());
                    mBinding.tvOffer.setText(plan.getSubscription_keys().get(0).getOffer());
                    // Same discount formula as the basic plan: price minus discount percent of
                    // price, shown with two decimals.
                    double offerPrice = plan.getSubscription_keys().get(0).getPrice() - ((plan.getSubscription_keys().get(0).getDiscount() / 100.0) * plan.getSubscription_keys().get(0).getPrice());
                    mBinding.tvAmount.setText(String.format("%.2f", offerPrice));
                }

                mBinding.btnBuyPlan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", plan.getTitle());
                        UserInteractions.getInstance().logUserInteraction(UserInteractions.SUBSCRIPTION_PLAN_SELECTED_IRAN, bundle);
                        // The quantity part is fixed at 0. For example, plan_id 5 becomes "5.0".
                        listener.handleOnClick(plan.getAction(), String.valueOf(plan.getPlan_id()) + ".0", mBinding.tvCurrency.getText().toString(), mBinding.tvAmount.getText().toString(), mBinding.tvPlanName.getText().toString());
                    }
                });

            }
            if (plan.getAction() != null) {
                mBinding.btnBuyPlan.setText(plan.getAction().getCta_text());
            }

        }
    }

    /**
     * Shows a divider row; its layout has no bound data.
     */
    public static class DividerViewHolder extends RecyclerView.ViewHolder {

        private final SubscriptionDividerBinding mBinding;

        public DividerViewHolder(SubscriptionDividerBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(SubscriptionAttribute plan) {

        }
    }

    /**
     * Shows the header title and a help icon.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final SubscriptionHeaderBinding mBinding;

        HeaderViewHolder(SubscriptionHeaderBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(SubscriptionAttribute plan, SubscriptionInterface listener) {
            mBinding.tvTryPremium.setText(plan.getTitle());
            // The icon does not use the section's action. It builds its own, with cta_action
            // OPEN_NATIVE and native_redirection TELEGRAM_HELP, after logging the help event, and
            // passes null for all purchase arguments.
            mBinding.ivTelegram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInteractions.getInstance().log(UserInteractions.SUBSCRIPTION_PAGE_USER_EVENTS_HELP);
                    SubscriptionAction data = new SubscriptionAction();
                    data.setCta_action("OPEN_NATIVE");
                    data.setNative_redirection("TELEGRAM_HELP");
                    listener.handleOnClick(data, null, null, null, null);
                }
            });
        }
    }
}
