/*
 * Gives a TextView a typeface loaded from an asset font file. Every constructor applies a default
 * path through init, and setFontPath can switch fonts later.
 */
package com.priribex.client.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.priribex.baselib.utils.FontUtils;

public class MoneyTextView extends AppCompatTextView
{
    /**
     * Holds the last path set by init or setFontPath, which getFontPath returns.
     */
    private String mFontPath =  null;

    public MoneyTextView(Context context)
    {
        super(context);
        init(context, null, 0);
    }

    public MoneyTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public String getFontPath()
    {
        return mFontPath;
    }

    public void setFontPath(String in)
    {
        // Stored before the check, so a null or empty path is still recorded while the view keeps
        // its current typeface.
        mFontPath = in;
        if(!TextUtils.isEmpty(in))
            FontUtils.getInstance().replaceFontFromAsset(MoneyTextView.this, in);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr)
    {
        mFontPath = "fonts/mitteineu.otf";
        if(!TextUtils.isEmpty(mFontPath))
            FontUtils.getInstance().replaceFontFromAsset(MoneyTextView.this, mFontPath);

    }
}
