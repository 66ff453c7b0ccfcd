/*
 * A reusable confirm dialog: callers chain setters that only store strings and flags, and show()
 * triggers onCreate on the first show and then copies the stored values into the views in
 * refreshView. Clicks on either button go to an optional OnClickBottomListener; the click handlers
 * do not dismiss the dialog, so the listener has to.
 */
package com.tellaza.czxz;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.albevia.whd.g.R;

/**
 * A dialog with a title, a message, an extra message and one or two buttons. The setters chain and
 * take effect when the dialog is shown.
 */
public class CommonDialog extends Dialog {

    /**
     * These stay null until onCreate runs during the first show(); refreshView depends on that
     * order.
     */
    private TextView titleTv;
    private TextView messageTv;
    private TextView extraMessageTv;
    private Button positiveBn;
    private Button negtiveBn;

    private String title;
    private String message;
    private String extraMessage;
    private String positive;
    private String negtive;
    /**
     * true leaves only the positive button.
     */
    private boolean isSingle = false;

    /**
     * Read at click time, so it can be set or replaced after the dialog is already shown.
     */
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
        extraMessageTv = (TextView) findViewById(R.id.extra_message);
        positiveBn = (Button) findViewById(R.id.positive);
        negtiveBn = (Button) findViewById(R.id.negtive);

        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // refreshView must follow super.show(), because the views only exist once show has run
        // onCreate; setters called while the dialog is open take effect only at the next show.
        refreshView();
    }

    private void refreshView() {
        titleTv.setText(title);
        // A null or empty title hides the title view, while the message view stays visible even
        // when its text is empty.
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageTv.setText(message);
        extraMessageTv.setText(extraMessage);
        extraMessageTv.setVisibility(TextUtils.isEmpty(extraMessage) ? View.GONE : View.VISIBLE);
        // An empty label keeps the button's layout text; for example, setPositive("") leaves the
        // default label in place.
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        }
        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        }
        // Visibility is set on every refresh, so calling setSingle(false) before a later show
        // brings the negative button back.
        negtiveBn.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Stores the extra message line, which refreshView hides when it is empty.
     */
    public CommonDialog setxtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public CommonDialog setSingle(boolean isSingle) {
        this.isSingle = isSingle;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
