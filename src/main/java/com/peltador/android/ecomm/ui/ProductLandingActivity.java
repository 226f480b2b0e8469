/*
 * Shows a panel of purchasable products, one row per SKU, built from the store overrides and SKU
 * details that createIntent puts in the launch intent. onCreate attaches the panel's listeners,
 * reads the extras, and merges overrides and details into ProductItem values in the given SKU
 * order. It then inflates one row per item. Every text it sets is wrapped in a relative size span
 * that uses the passed font scale. A tap on a row's button or on the login link sends a command as
 * a local broadcast and closes the activity; the close button and the area outside the inner panel
 * just close it.
 */
package com.peltador.android.ecomm.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AppCompatActivity;
import android.text.NoCopySpan;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.peltador.android.ecomm.R;
import com.peltador.android.ecomm.ECommStoreOverride;
import com.peltador.android.ecomm.ImmutableECommStoreOverride;
import com.peltador.android.ecomm.model.ImmutableProductItem;
import com.peltador.android.ecomm.model.ProductItem;
import com.peltador.android.ecomm.model.StoreFrontSkuDetails;
import com.peltador.android.utils.ActivityUtil;
import com.squareup.picasso.Picasso;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductLandingActivity extends AppCompatActivity {

    private static final Logger LOG = LoggerFactory.getLogger(ProductLandingActivity.class);

    private Map<String, ECommStoreOverride> storeOverrides;
    private Set<StoreFrontSkuDetails> skuDetails;
    /**
     * SKUs in the order rows are shown; createIntent fills it from the overrides map's key
     * iteration order.
     */
    private String[] skuOrder;
    /**
     * Relative text size applied to every text set through setScaledText; 1.0 when the extra is
     * absent.
     */
    private float fontScale;

    /**
     * The map and set are put as Serializable extras, so their runtime implementations must be
     * serializable or the cast throws. The new-task flag lets the caller pass a context that is
     * not an activity.
     */
    public static Intent createIntent(Context context,
                                      Map<String, ECommStoreOverride> storeOverrides,
                                      Set<StoreFrontSkuDetails> skuDetails,
                                      float fontScale) {
        String[] skuArray = new String[storeOverrides.size()];
        storeOverrides.keySet().toArray(skuArray);
        Intent intent = new Intent(context, ProductLandingActivity.class);
        intent.putExtra(EXTRA_OVERRIDES, (Serializable) storeOverrides);
        intent.putExtra(EXTRA_SKU_DETAILS, (Serializable) skuDetails);
        intent.putExtra(EXTRA_SKUORDER, skuArray);
        intent.putExtra(EXTRA_FONT_SCALE, fontScale);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;

    }

    private static final String EXTRA_OVERRIDES = "EX_OVERRIDES";
    private static final String EXTRA_SKUORDER = "EX_SKUORDER";
    private static final String EXTRA_SKU_DETAILS = "EXTRA_SKU_DETAILS";
    private static final String EXTRA_FONT_SCALE = "EX_FONT_SCALE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_landing);
        // The screen identifier string is parsed as an integer, and a non-numeric value throws;
        // portrait is locked when the value is below 600.
        if (Integer.valueOf(getString(R.string.screenIdentifier)) < 600) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Listeners are attached first; they depend only on views from the layout, not on the
        // extras.
        wireUi();

        Intent intent = getIntent();
        storeOverrides = (Map<String, ECommStoreOverride>) intent.getSerializableExtra(EXTRA_OVERRIDES);
        skuDetails = (Set<StoreFrontSkuDetails>) intent.getSerializableExtra(EXTRA_SKU_DETAILS);
        skuOrder = intent.getStringArrayExtra(EXTRA_SKUORDER);
        fontScale = intent.getFloatExtra(EXTRA_FONT_SCALE, 1.0f);

        // Items come only from SKUs that have both an override and details, kept in skuOrder
        // sequence.
        List<ProductItem> productItems = buildProductItems();

        addProductViews(productItems, (LinearLayout) findViewById(R.id.productContainer));
    }

    private void addProductViews(List<ProductItem> productItems, LinearLayout productContainer) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Per-position string-array resource ids for accessibility descriptions; entry i goes with
        // the i-th item.
        int[] stringArrayResIds = getProductIds();

        for (int i = 0; i < productItems.size(); i++) {
            String[] descriptions = getContentDescriptions(i, stringArrayResIds);
            ProductItem productItem = productItems.get(i);
            final StoreFrontSkuDetails skuDetails = productItem.skuDetails();

            View rootView = inflater.inflate(R.layout.product_item, productContainer, false);
            TextView titleView = (TextView) rootView.findViewById(R.id.title);
            TextView descView = (TextView) rootView.findViewById(R.id.description);
            View buttonView = rootView.findViewById(R.id.actionButton);
            TextView buttonTextView = (TextView) rootView.findViewById(R.id.actionButtonText);
            ImageView promoImage = (ImageView) rootView.findViewById(R.id.promoImg);
            View divider = rootView.findViewById(R.id.productDivider);

            scaleItemHeight(rootView.findViewById(R.id.productItemRoot));
            /* Set text views */
            setScaledText(productItem.title(), titleView);
            setScaledText(productItem.description(), descView);
            setScaledText(productItem.actionText(), buttonTextView);

            // Descriptions apply only when the resource array holds exactly three strings, used as
            // title, description and button. Items beyond the resource list get an empty array and
            // keep their default descriptions.
            if (descriptions != null && descriptions.length == 3) {
                titleView.setContentDescription(descriptions[0]);
                descView.setContentDescription(descriptions[1]);
                buttonTextView.setContentDescription(descriptions[2]);
            }

            // The listener captures this row's SKU details, so each button sends its own SKU.
            buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendSkuCommand(skuDetails.getSku());
                }
            });

            if (Strings.isNullOrEmpty(productItem.promoImage())) {
                promoImage.setVisibility(View.GONE);
            } else {
                // The promo value is a format pattern filled with the dpi string and then appended
                // to the server prefix; e.g. pattern "promo_%s.png" with dpi "xhdpi" gives the
                // prefix followed by "promo_xhdpi.png".
                String promoImageUrl = getString(R.string.image_server_prod) +
                        String.format(productItem.promoImage(), getString(R.string.dpi));
                Picasso.get()
                        .load(promoImageUrl)
                        .fit()
                        .into(promoImage);
            }

            // No divider below the last row.
            if (i == productItems.size() - 1) {
                divider.setVisibility(View.GONE);
            }
            productContainer.addView(rootView);
        }

        // The login link text comes from the layout and is set again only to apply the same font
        // scale.
        TextView tv = (TextView)findViewById(R.id.loginLinkTextView);
        CharSequence tvText = tv.getText();
        setScaledText(tvText, tv);
    }

    /**
     * Returns the string array for position i, or an empty array when there are fewer resource
     * arrays than items; the caller treats that as no descriptions.
     */
    private String[] getContentDescriptions(int i, int[] stringArrayResIds) {
        if (i < stringArrayResIds.length) {
            return getResources().getStringArray(stringArrayResIds[i]);
        }
        return new String[] {};
    }

    private int[] getProductIds() {
        // Each entry of productsPLV is a reference to another string array; an entry that is not a
        // reference yields 0.
        TypedArray ta = getResources().obtainTypedArray(R.array.productsPLV);
        int numProducts = ta.length();
        int[] productIds = new int[numProducts];

        for (int i = 0; i < numProducts; ++i) {
            productIds[i] = ta.getResourceId(i, 0);
        }

        // The TypedArray must be recycled after use, so the ids are copied out first.
        ta.recycle();
        return productIds;
    }

    private void wireUi() {
        findViewById(R.id.loginLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendLoginCommand();
                finish();
            }
        });

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.learnMoreLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = WebActivity.createWebIntent(ProductLandingActivity.this, getString(R.string.learn_more_link));
                startActivity(intent);
            }
        });

        // Tapping the dimmed area outside the panel closes the activity.
        findViewById(R.id.outerOverlay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        /* Don't let user taps on the panel cause a finish */
        findViewById(R.id.innerPanel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { }
        });
    }

    private List<ProductItem> buildProductItems() {
        List<ProductItem> productItems = new ArrayList<>();
        // Indexes details by SKU so each ordered SKU is matched by a map lookup; if two details
        // share a SKU, the later one in iteration order wins.
        Map<String, StoreFrontSkuDetails> skuLookup = new HashMap<>();
        for (StoreFrontSkuDetails skuDetail : this.skuDetails) {
            skuLookup.put(skuDetail.getSku(), skuDetail);
        }

        // Rows follow skuOrder; a SKU that lacks an override or details is logged and skipped, so
        // the list can be shorter than skuOrder.
        for (String sku : skuOrder) {
            ImmutableProductItem.ProductItemBuilder builder = ImmutableProductItem.builder();
            ECommStoreOverride override =
                    ImmutableECommStoreOverride.copyOf(storeOverrides.get(sku));
            if (override == null) {
                LOG.warn("Missing override for " + sku);
                continue;
            }

            StoreFrontSkuDetails skuDetail = skuLookup.get(sku);
            if (skuDetail == null) {
                LOG.warn("Missing skuDetail for " + sku);
                continue;
            }

            String title = pickNonEmpty(skuDetail.getTitle(), override.title());
            builder.title(title);
            String desc = pickNonEmpty(skuDetail.getDescription(), override.description());
            // %t becomes the override's trial text and %p the store price; e.g. "Try %t, then %p"
            // with trial "7 days" and price "$4.99" becomes "Try 7 days, then $4.99".
            desc = fillPlaceholders(desc, override.trial(), skuDetail.getPrice());
            builder.description(desc);
            String actionText = fillPlaceholders(override.actionText(),
                    override.trial(), skuDetail.getPrice());
            builder.actionText(actionText);
            builder.promoImage(override.promoUrl());
            builder.skuDetails(skuDetail);

            productItems.add(builder.build());
        }

        return productItems;
    }

    /**
     * Replaces every occurrence of each placeholder, trial first and then price.
     */
    private String fillPlaceholders(String input, String trial, String price) {
        return input.replace("%t", trial).replace("%p", price);
    }

    private String pickNonEmpty(String preferred, String fallback) {
        return Strings.isNullOrEmpty(fallback) ? preferred : fallback;
    }

    private void sendLoginCommand() {
        broadcastCommand(2, null);
    }

    private void sendSkuCommand(String sku) {
        broadcastCommand(1, sku);
    }

    /**
     * Command 1 carries the chosen SKU in the "Sku" extra, and command 2 (login) carries none.
     * LocalBroadcastManager keeps the broadcast inside this app's process, and the activity closes
     * after sending.
     */
    private void broadcastCommand(int cmd, String sku) {
        Intent intent = new Intent("ProductLandingEvent");
        intent.putExtra("ProductLandingEventCmd", cmd);
        if (cmd == 1) {
            intent.putExtra("Sku", sku);
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    /**
     * Spans the whole text with the font scale, so at 1.2 every character renders at 120% of its
     * normal size. The no-copy span is not carried along when the text is copied elsewhere.
     */
    private void setScaledText(CharSequence src, TextView target) {
        SpannableStringBuilder builder = new SpannableStringBuilder(src);
        builder.setSpan(new NoCopyRelativeSizeSpan(fontScale), 0, src.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        target.setText(builder);
    }

    /**
     * Acts only when the resource flag is on and the scale is not 1. The row's layout height is
     * multiplied by the scale and floored, then capped by the pixel value ActivityUtil derives
     * from the screen height; e.g. 200 px at scale 1.5 becomes 300 unless the cap is lower. The
     * parent must be a LinearLayout for the layout-params cast to succeed.
     */
    private void scaleItemHeight(View productView) {
        if (getResources().getBoolean(R.bool.scale_item_height) && fontScale != 1f) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) productView.getLayoutParams();
            layoutParams.height = Math.min(
                    (int) Math.floor(fontScale * layoutParams.height),
                    (int) ActivityUtil.toPixels(ActivityUtil.getScreenHeight(this), getResources()));
            productView.setLayoutParams(layoutParams);
        }
    }

    /* Relative size span that is not copied along with the text it is set on */
    private static class NoCopyRelativeSizeSpan extends RelativeSizeSpan implements NoCopySpan {
        public NoCopyRelativeSizeSpan(float proportion) {
            super(proportion);
        }
    }
}
