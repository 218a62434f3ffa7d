// Stand-in for MaterialBetterSpinner (com.weiwangcn.betterspinner), written for this project; it is not the real library.
package com.weiwangcn.betterspinner.library.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * A drop-down picker: the text cannot be typed, and a tap shows the adapter's whole list. Picking
 * an item sets the text, so a TextWatcher hears every choice.
 */
public class MaterialBetterSpinner extends AutoCompleteTextView {

    public MaterialBetterSpinner(Context context) {
        super(context);
        init();
    }

    public MaterialBetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialBetterSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Without a key listener nothing can be typed and no keyboard opens. Without focus in touch
     * mode the first tap is already a click instead of only taking the focus.
     */
    private void init() {
        setKeyListener(null);
        setFocusableInTouchMode(false);
    }

    @Override
    public boolean performClick() {
        showDropDown();
        return super.performClick();
    }

    /**
     * The text never filters the adapter, so after a pick or a setText the next tap still shows
     * every item.
     */
    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
    }
}
