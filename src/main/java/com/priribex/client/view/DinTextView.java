/*
 * Gives a TextView a fixed typeface from an asset font file. Each of the three constructors runs
 * the platform setup first and then calls init to replace the font.
 */
package com.priribex.client.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.priribex.baselib.utils.FontUtils;

public class DinTextView extends AppCompatTextView
{

    public DinTextView(Context context)
    {
        super(context);
        init(context, null, 0);
    }

    public DinTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DinTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr)
    {
        // The path is a constant, so the emptiness check below always passes and every instance
        // gets this font.
        String in = "fonts/DINMittelschriftLTW1G.OTF";
        if(!TextUtils.isEmpty(in))
            FontUtils.getInstance().replaceFontFromAsset(DinTextView.this, in);

    }
}
