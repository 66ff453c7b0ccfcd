/*
 * Shows a non-cancelable dialog that lists voided purchases and lets the user pick one to settle
 * through LorreRel.purchaseVoided. customView builds the whole view tree in code and tags views
 * with the fixed id constants. setData finds those views by id, fills their text from the builder,
 * and wires the list click and the billing listener. A pick sets the loading state and starts the
 * purchase. A billing success, or a 405 failure, triggers refreshVoidedData, which refills the
 * shared voidedItemTitleArray through manufactureData and notifies the adapter. Once that list is
 * empty the dialog reports success and dismisses itself.
 */
package io.lorrerel.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class LorreRelVoidDialog extends LorreRelCommonBaseDialog {

    /**
     * Sizes below are in dp and are turned into pixels through getConvertDensity where they are
     * used.
     */
    private final int TITLE_HEIGHT = 35;
    private final int FOOTER_BTN_HEIGHT = 60;
    private final int OUTER_GAP = 10;
    private final float ROUND_RADIUS = 20.0f;
    private final int TEXT_BIG = 16;

    /**
     * Ids given to views built in customView so that setData, setLoading and refreshVoidedData can
     * find them again with findViewById; each value must stay distinct.
     */
    private final int HEADER_TITLE_ID = 1;
    private final int CONTENT_DESC_ID = 16;
    private final int CONTENT_LIST_ID = 17;
    private final int CONTENT_LIST_HEADER_ID = 18;
    private final int CONTENT_LIST_PROGRESSBAR_ID = 19;
    private final int FOOTER_BUTTON_ID = 256;

    private LorreRelCommonListener listener;
    private LorreRelGraphQLRequest graphQLRequest;

    /**
     * Recomputed in customView from the screen size; nPopupHeight only sizes the content panes in
     * landscape.
     */
    private int nPopupWidth = 250;
    private int nPopupHeight = 250;

    /**
     * The same ArrayList instance is handed to VoidedItemAdapter, so manufactureData clears and
     * refills it in place rather than replacing it.
     */
    private ArrayList<VoidedItemData> voidedItemTitleArray;
    private VoidedItemAdapter voidedAdapter;
    /**
     * Local busy flag set by setLoading; isLoading also consults the billing interface's own flag.
     */
    private boolean isBilling = false;
    private int dataIndex = -1;

    private LorreRelBillingInterface billingInterface;

    /**
     * Full constructor: request and billing are kept for refreshes and purchase callbacks, and
     * data seeds the first list. A null builder or listener reports failure (when a listener
     * exists), toasts and dismisses without wiring anything.
     */
    public LorreRelVoidDialog(Activity activity, LorreRelGraphQLRequest request, LorreRelBillingInterface billing, LorreRelVoidBuilder builder, VoidedsQuery.Data data, LorreRelCommonListener listener) {
        super(activity);
        setCancelable(false);
        if(builder == null || listener == null) {
            if (listener != null)
                listener.onFailure(new LorreRelError(-1, "builder or listener was not set."));
            LorreRel.getInstance().safetyToast("builder or listener was not set.");
            this.dismiss();
            return;
        }
        this.listener = listener;
        this.graphQLRequest = request;
        this.billingInterface = billing;
        setData(builder, data);
    }

    /**
     * Leaves graphQLRequest and billingInterface unset and passes null data, so the list is filled
     * with the sample rows from manufactureData.
     */
    public LorreRelVoidDialog(Activity activity, LorreRelVoidBuilder builder, LorreRelCommonListener listener) {
        super(activity);
        setCancelable(false);
        if(builder == null || listener == null) {
            if (listener != null)
                listener.onFailure(new LorreRelError(-1, "builder or listener was not set."));
            LorreRel.getInstance().safetyToast("builder or listener was not set.");
            this.dismiss();
            return;
        }

        this.listener = listener;
        setData(builder, null);
    }

    /**
     * Expects the views from customView to already exist, since every lookup here goes through
     * findViewById with the id constants. manufactureData runs first, so an empty result can
     * dismiss the dialog before any view is touched.
     */
    private void setData( LorreRelVoidBuilder builder, VoidedsQuery.Data data) {
        manufactureData(data);
        TextView title = (TextView)this.findViewById(HEADER_TITLE_ID);
        if(title != null) {
            title.setText(builder.getHeaderTitle());
        }
        TextView descript = (TextView)this.findViewById(CONTENT_DESC_ID);
        if(descript != null) {
            descript.setText(fromHtml(builder.getDescHTML()));
        }
        TextView listHeader = (TextView)this.findViewById(CONTENT_LIST_HEADER_ID);
        if(listHeader != null) {
            listHeader.setText(fromHtml(builder.getListHeaderTitle()));
        }
        Button footerButton = (Button)this.findViewById(FOOTER_BUTTON_ID);
        if(footerButton != null) {
            footerButton.setText(fromHtml(builder.getFooterTitle()));
        }

        ListView listView = (ListView)this.findViewById(CONTENT_LIST_ID);
        voidedAdapter = new VoidedItemAdapter(m_activity, R.layout.void_item, voidedItemTitleArray);
        listView.setAdapter(voidedAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the list header view
                if(position <= 0) return;
                if(voidedItemTitleArray == null) return;
                dataIndex = position -1;
                if(dataIndex >= 0 && dataIndex < voidedItemTitleArray.size()) {
                    // Rejects a second pick while a purchase or refresh is still running, whether
                    // the local flag or the billing interface reports it.
                    if(isLoading()) {
                        LorreRelLog.w("Already processing. ignored!!");
                        return;
                    }
                    setLoading(true);
                    VoidedItemData data = voidedItemTitleArray.get(dataIndex);
                    LorreRel.getInstance().purchaseVoided(data.getId(), data.getProductid());
                }
            }
        });
        if(billingInterface != null) {
            // Replaces any voided-purchase listener on the billing interface with one bound to
            // this dialog.
            billingInterface.setPurchaseVoidedListener(new LorreRelPurchaseListener<LorreRelPurchaseInfo>() {
                @Override
                public void onCancel() {
                    setLoading(false);
                }

                @Override
                public void onSuccess(LorreRelPurchaseInfo info) {
                    // The settled item should be gone from the server list, so the list is
                    // reloaded; refreshVoidedData clears the loading state when it finishes.
                    refreshVoidedData();
                }

                @Override
                public void onFailure(LorreRelError e) {
                    LorreRel.getInstance().safetyToast(e.getMessage());
                    // Code 405 is still followed by a reload of the list, keeping the spinner on
                    // until it completes; any other failure simply ends loading, leaving the list
                    // as it is.
                    if(e.getCode() == 405) {
                        refreshVoidedData();
                    } else {
                        setLoading(false);
                    }
                }
            });
        } else {
            LorreRelLog.e("billingInterface is null. something wrong!");
        }
    }

    @Override
    public View customView(Activity activity) {
        // A fresh LorreRelAgreeBuilder supplies only the gradient and outline colors; the texts
        // come from the LorreRelVoidBuilder given to setData.
        LorreRelAgreeBuilder builder = new LorreRelAgreeBuilder();
        Boolean isLandscape = false;
        int nScreenWidth = 0;
        int nScreenHeight = 0;

        // If the lookup throws, both sizes stay 0, so the portrait branch is taken and the popup
        // width becomes 0.
        try {
            nScreenWidth = getScreenRealSize(activity).x;
            nScreenHeight = getScreenRealSize(activity).y;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        if (nScreenWidth > nScreenHeight) {
            isLandscape = true;
        } else {
            isLandscape = false;
        }


        if (isLandscape == true) {
            // Example: a 1920x1080 landscape screen gives 0.8*1920 = 1536 px wide and 0.6*1080 =
            // 648 px high, each then capped at the converted 500 dp and 217 dp.
            nPopupWidth = (int) (nScreenWidth * 0.8);

        } else {
            nPopupWidth = (int) (nScreenWidth * 0.9);
        }

        if (nPopupWidth > getConvertDensity(500)) {
            LorreRelLog.d("reach maximum width. adjust width");
            nPopupWidth = getConvertDensity(500);
        }

        nPopupHeight = (int) (nScreenHeight * 0.6);

        if (nPopupHeight > getConvertDensity(217)) {
            LorreRelLog.d("reach maximum height. adjust width");
            nPopupHeight = getConvertDensity(217);
        }
        // Portrait pane heights: on a 1920-px-high screen the description gets 480 px and the list
        // 640 px.
        int quarterHeight = nScreenHeight / 4;
        int thirdHeight = nScreenHeight / 3;

        // Only the window width is forced; the height follows the wrapped content.
        WindowManager.LayoutParams m_windowParams = this.getWindow().getAttributes();
        m_windowParams.width = nPopupWidth;
        this.getWindow().setAttributes(m_windowParams);

        RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        mainLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout mainLayout = new RelativeLayout(m_activity);
        mainLayout.setLayoutParams(mainLayoutParams);

        LinearLayout.LayoutParams popupListLayoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        LinearLayout popupListLayout = new LinearLayout(m_activity);
        popupListLayout.setLayoutParams(popupListLayoutParams);
        popupListLayout.setOrientation(LinearLayout.VERTICAL);
        popupListLayout.setGravity(Gravity.CENTER);
        mainLayout.addView(popupListLayout);

        RelativeLayout.LayoutParams headerWrapLayoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, getConvertDensity(TITLE_HEIGHT));
        RelativeLayout headerWrapLayout = new RelativeLayout(m_activity);
        headerWrapLayout.setLayoutParams(headerWrapLayoutParams);
        GradientDrawable layoutHeader = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, builder.getHeaderBackGradient());
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded here; the footer below mirrors this for the bottom
        // corners.
        layoutHeader.setCornerRadii(new float[]{ROUND_RADIUS,ROUND_RADIUS,ROUND_RADIUS,ROUND_RADIUS, 0, 0, 0, 0});
        setCustomBackground(headerWrapLayout, layoutHeader);
        popupListLayout.addView(headerWrapLayout);

        RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, getConvertDensity(TITLE_HEIGHT));
        titleLayoutParams.setMargins(getConvertDensity(5), 0,0,0);
        titleLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        TextView title = new TextView(m_activity);
        title.setId(HEADER_TITLE_ID);
        title.setLayoutParams(titleLayoutParams);
        title.setShadowLayer(1.5f, 2, 2, Color.BLACK);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setTextSize(TEXT_BIG);
        title.setTypeface(null, Typeface.BOLD);
        title.setTextColor(Color.WHITE);
        title.setPadding(getConvertDensity(10), 0, 0, 0);
        headerWrapLayout.addView(title);

        // landscape places description and list side by side
        LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams( MATCH_PARENT, WRAP_CONTENT);
        LinearLayout contentLayout = new LinearLayout(m_activity);
        contentLayout.setLayoutParams(contentLayoutParams);
        contentLayout.setOrientation((isLandscape)? LinearLayout.HORIZONTAL:LinearLayout.VERTICAL);
        contentLayout.setGravity(Gravity.CENTER);
        GradientDrawable gradientContent = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, builder.getContentBackGradient());
        setCustomBackground(contentLayout, gradientContent);
        popupListLayout.addView(contentLayout);

        // Landscape splits the width in half between description and list at nPopupHeight tall;
        // portrait stacks them full width with quarter and third screen heights.
        RelativeLayout.LayoutParams contentDescLayoutParams = new RelativeLayout.LayoutParams( (isLandscape)? nPopupWidth/2:MATCH_PARENT, (isLandscape)? nPopupHeight:quarterHeight);
        RelativeLayout contentDescLayout = new RelativeLayout(m_activity);
        contentDescLayout.setLayoutParams(contentDescLayoutParams);

        // The description sits in a ScrollView so long HTML text scrolls inside its fixed-height
        // pane.
        ScrollView descScrollView = new ScrollView(m_activity);
        descScrollView.setLayoutParams(new RelativeLayout.LayoutParams( MATCH_PARENT, WRAP_CONTENT));
        contentDescLayout.addView(descScrollView);

        RelativeLayout.LayoutParams descriptionParams = new RelativeLayout.LayoutParams( MATCH_PARENT, WRAP_CONTENT);
        descriptionParams.addRule(RelativeLayout.CENTER_VERTICAL);
        TextView descript = new TextView(m_activity);
        descript.setId(CONTENT_DESC_ID);
        descript.setLayoutParams(descriptionParams);
        descript.setShadowLayer(1.5f, 2, 2, Color.BLACK);
        descript.setGravity(Gravity.CENTER_VERTICAL);
        descript.setTypeface(null, Typeface.BOLD);
        descript.setTextColor(Color.WHITE);
        descript.setPadding(getConvertDensity(10), getConvertDensity(10), getConvertDensity(10), getConvertDensity(10));
        descScrollView.addView(descript);
        contentLayout.addView(contentDescLayout);

        RelativeLayout.LayoutParams contentListLayoutParams = new RelativeLayout.LayoutParams( (isLandscape)? nPopupWidth/2:MATCH_PARENT, (isLandscape)?nPopupHeight:thirdHeight);
        RelativeLayout contentListLayout = new RelativeLayout(m_activity);
        contentListLayout.setLayoutParams(contentListLayoutParams);
        contentLayout.addView(contentListLayout);

        ListView listView = new ListView(m_activity);
        listView.setId(CONTENT_LIST_ID);

        TextView itemTitle = new TextView(m_activity);
        itemTitle.setId(CONTENT_LIST_HEADER_ID);
        itemTitle.setShadowLayer(1.5f, 2, 2, Color.BLACK);
        itemTitle.setGravity(Gravity.CENTER);
        itemTitle.setTypeface(null, Typeface.BOLD);
        itemTitle.setTextColor(Color.WHITE);
        itemTitle.setPadding(0, getConvertDensity(10), 0, getConvertDensity(10));
        // Added as a header view, which is why click positions are offset by one in onItemClick.
        listView.addHeaderView(itemTitle);

        // A 1-pixel divider that fades from transparent through light gray back to transparent
        // across the row.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,new int[]{0x00000000, 0xFFCCCCCC, 0x00000000});
        listView.setDivider(gradient);
        listView.setDividerHeight(1);
        contentListLayout.addView(listView);

        RelativeLayout.LayoutParams progressbarParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        progressbarParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Starts invisible; setLoading shows it over the list while work is in progress.
        ProgressBar pgb = new ProgressBar(m_activity,null, android.R.attr.progressBarStyle);
        pgb.setId(CONTENT_LIST_PROGRESSBAR_ID);
        pgb.setVisibility(View.INVISIBLE);
        pgb.setLayoutParams(progressbarParams);
        contentListLayout.addView(pgb);


        LinearLayout.LayoutParams footerWrapLayoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, getConvertDensity(FOOTER_BTN_HEIGHT));
        LinearLayout footerWrapLayout = new LinearLayout(m_activity);
        footerWrapLayout.setPadding(getConvertDensity(10),getConvertDensity(10),getConvertDensity(10),getConvertDensity(10));
        GradientDrawable layoutFooter = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, builder.getFooterBackGradient());
        layoutFooter.setCornerRadii(new float[]{0, 0, 0, 0,ROUND_RADIUS, ROUND_RADIUS, ROUND_RADIUS, ROUND_RADIUS});
        setCustomBackground(footerWrapLayout, layoutFooter);
        footerWrapLayout.setLayoutParams(footerWrapLayoutParams);

        Button btn_nextPopup = new Button(m_activity);
        btn_nextPopup.setId(FOOTER_BUTTON_ID);
        btn_nextPopup.setPadding(0, 0, 0, 0);
        btn_nextPopup.setShadowLayer(1.5f, 2, 2, Color.BLACK);
        btn_nextPopup.setTextSize(TEXT_BIG);
        btn_nextPopup.setTypeface(null, Typeface.BOLD);
        btn_nextPopup.setTextColor(Color.WHITE);
        GradientDrawable footerBtnDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, builder.getFooterButtonGradient());
        footerBtnDrawable.setCornerRadius(ROUND_RADIUS);
        footerBtnDrawable.setStroke(3, builder.getFooterButtonOutlineColor());
        setCustomBackground(btn_nextPopup, footerBtnDrawable);
        btn_nextPopup.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer button does not close the dialog; it only opens the web view through
                // the SDK singleton.
                LorreRel.getInstance().showCSWebView(m_activity);
            }
        });
        LinearLayout.LayoutParams footerBtnLayoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        footerWrapLayout.addView(btn_nextPopup,footerBtnLayoutParams);
        popupListLayout.addView(footerWrapLayout);

        return mainLayout;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getMargin() {
        return 0;
    }

    /**
     * API 24 and later use compact mode; older versions fall back to the one-argument
     * Html.fromHtml.
     */
    private Spanned fromHtml(String html){
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html,Html.FROM_HTML_MODE_COMPACT);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    /**
     * True while this dialog has work running or while the billing interface reports a purchase in
     * flight.
     */
    private boolean isLoading() {
        return (isBilling || (billingInterface != null && billingInterface.isBilling()));
    }

    /**
     * Keeps the local flag and the spinner in step; every path that ends a purchase or refresh
     * calls this with false.
     */
    private void setLoading(boolean isLoading) {
        this.isBilling = isLoading;
        ProgressBar pgb = (ProgressBar)this.findViewById(CONTENT_LIST_PROGRESSBAR_ID);
        pgb.setVisibility((this.isBilling ? View.VISIBLE : View.INVISIBLE));
    }

    /**
     * Renders each entry's display name into the text view with id voideditem of the void_item row
     * layout. Positions here are adapter indices, already net of the list header.
     */
    private class VoidedItemAdapter extends ArrayAdapter<VoidedItemData> {

        ArrayList<VoidedItemData> items;
        public VoidedItemAdapter(Context context, int viewResourceId, ArrayList<VoidedItemData> items) {
            super(context, viewResourceId, items);
            this.items = items;
        }

        @Override
        @NonNull
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View v = convertView;
            // Recycled rows are reused; new ones are inflated without a parent from the
            // application context.
            if (v == null) {
                LayoutInflater vi =
                        (LayoutInflater)LorreRel.getInstance().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.void_item, null);
            }
            VoidedItemData goodItem = items.get(position);
            if (goodItem != null) {
                TextView text1 = (TextView) v.findViewById(R.id.voideditem);
                if (text1 != null) {
                    text1.setText(goodItem.getName());
                }
            }
            return v;
        }
    }

    /**
     * Reloads the voided list for the current project and member ids from the SDK singleton and
     * redraws the rows in place. On failure the error goes to the listener while the dialog stays
     * open with its old rows.
     */
    private void refreshVoidedData() {
        setLoading(true);
        graphQLRequest.getVoideds(LorreRel.getInstance().getProjectId(), LorreRel.getInstance().getMemberId(), new LorreRelNetworkListener<VoidedsQuery.Data>() {
            @Override
            public void onSuccess(VoidedsQuery.Data data) {
                manufactureData(data);
                ListView listView = (ListView)findViewById(CONTENT_LIST_ID);
                // Clears any checked state left from before the refill, then redraws from the
                // refilled shared list.
                listView.clearChoices();
                voidedAdapter.notifyDataSetChanged();
                setLoading(false);
            }

            @Override
            public void onFailure(LorreRelError e) {
                if(listener!=null) listener.onFailure(e);
                setLoading(false);
            }
        });
    }

    /**
     * Rebuilds voidedItemTitleArray from a query result, or from sample rows when data is null. An
     * empty result ends the dialog with listener.onSuccess.
     */
    private void manufactureData(VoidedsQuery.Data data) {
        // Reused rather than reassigned once created, because the adapter keeps a reference to
        // this exact list.
        if(voidedItemTitleArray == null) {
            voidedItemTitleArray = new ArrayList<>();
        } else {
            voidedItemTitleArray.clear();
        }
        if(data != null) {
            // Edges with no node, purchase_id or item_id are skipped. The row label joins name,
            // currency and price, for example a name of Gem with USD and 0.99 gives "Gem - USD
            // 0.99".
            for(VoidedsQuery.Edge edge : data.voideds().edges()) {
                if(edge.node() != null) {
                    VoidedsQuery.Purchase_id purchase_id = edge.node().purchase_id();
                    VoidedsQuery.Item_id item_id = purchase_id != null ? purchase_id.item_id() : null;
                    if(purchase_id!= null && item_id != null) {
                        voidedItemTitleArray.add(new VoidedItemData(edge.node().id(), item_id.name() + " - " +purchase_id.currency()+ " " +purchase_id.price(), item_id.store_item_id()));
                    }
                }
            }
        }   else {
            // no data given: fill the list with sample items
            int i = 0;
            while(i<7)
            {
                // i++ runs inside the label, so the first pass yields "itemname 0 - KRW 1000" with
                // product "purchase_001", and the seventh yields "itemname 6 - KRW 7000" with
                // "purchase_007".
                voidedItemTitleArray.add(new VoidedItemData("dummy", "itemname " + i++ + " - KRW " + i *1000, "purchase_00"+ i));
            }
        }
        // Nothing left to settle, either on first load or after the last refresh, so success is
        // reported and the dialog closes.
        if(voidedItemTitleArray.isEmpty()) {
            if(listener != null) {
                listener.onSuccess();
            }
            this.dismiss();
        }
    }

    /**
     * One list row: a raw node id, the display label built in manufactureData, and the store item
     * id passed to purchaseVoided.
     */
    private class VoidedItemData {
        private String id;
        private String name;
        private String productid;

        public VoidedItemData(String id, String name, String productid) {
            super();
            this.id = id;
            this.name = name;
            this.productid = productid;
        }

        /**
         * An empty or null id returns "" without calling LorreRelUtils.getGraphQLId; any other id
         * is passed through it before use in purchaseVoided.
         */
        public String getId() {
            if(TextUtils.isEmpty(id)) return "";
            return LorreRelUtils.getGraphQLId(id);
        }

        public String getName() {
            return name;
        }

        public String getProductid() {
            return productid;
        }
    }
}
