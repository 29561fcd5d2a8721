/*
 * Checks that setDividerColor, given a colour resource id, leaves a ColorDrawable of that resolved
 * colour in NumberPicker's selection divider.
 */
package com.brirenia.nomicosecitta;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class CustomNumberPickerTest {

    @Test
    public void setDividerColorPutsThatColourInTheDivider() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CustomNumberPicker picker = new CustomNumberPicker(context);
        picker.setDividerColor(R.color.divider);
        // The divider is a private field of the framework NumberPicker, so it is read through
        // reflection.
        Field divider = NumberPicker.class.getDeclaredField("mSelectionDivider");
        divider.setAccessible(true);
        // The expected value is the colour resolved through the context, not the resource id that
        // was passed in.
        assertEquals(context.getColor(R.color.divider), ((ColorDrawable) divider.get(picker)).getColor());
    }
}
