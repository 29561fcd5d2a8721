/*
 * Extends the platform NumberPicker with a way to recolor the divider lines around the selected
 * value; the three constructors only pass their arguments on to the matching superclass
 * constructors.
 */
package com.brirenia.nomicosecitta;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

public class CustomNumberPicker extends NumberPicker
{
    public CustomNumberPicker(Context context)
    {
        super(context);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs,
                                  int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The divider is replaced through reflection on NumberPicker's "mSelectionDivider" field; if
     * the field is absent, nothing changes.
     */
    public void setDividerColor(int colorResId)
    {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields)
        {
            if (pf.getName().equals("mSelectionDivider"))
            {
                // The field is not public, so access has to be opened before set can write it.
                pf.setAccessible(true);
                try
                {
                    // colorResId must be a color resource id, not a color value; if resolving it
                    // or writing the field throws, the exception is ignored and the existing
                    // divider stays.
                    ColorDrawable colorDrawable = new ColorDrawable(getContext().getResources().getColor(colorResId));
                    pf.set(this, colorDrawable);
                }
                catch (Exception e)
                {
                }
                // A class declares at most one field with a given name, so the scan stops at the
                // first match.
                break;
            }
        }
    }
}
