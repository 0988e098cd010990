/*
 * Robolectric tests of LetterAndNumberDialog. Each test gets a freshly shown dialog on a set-up
 * Activity, clicks its keys by view id and reads back the result label, checking the window's
 * placement, what each key adds or removes, and how Save hands the symbols to the callback.
 */
package com.caldazo.morseelectrictorch.dialog;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldazo.morseelectrictorch.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LetterAndNumberDialogTest {

    private LetterAndNumberDialog dialog;

    @Before
    public void show() {
        dialog = new LetterAndNumberDialog(Robolectric.setupActivity(Activity.class));
        dialog.show();
        // Runs the main-looper work queued by show() so that the views have been laid out before
        // tests measure or click them.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks the given ids in order, then returns the label text; with no ids it only reads the
     * label.
     */
    private String press(int... keys) {
        for (int key : keys) {
            dialog.findViewById(key).performClick();
        }
        return ((TextView) dialog.findViewById(R.id.labelResult)).getText().toString();
    }

    @Test
    public void opensFullWidthAtTheBottomSlidingInShowingEveryKey() {
        var lp = dialog.getWindow().getAttributes();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.width);
        assertEquals(Gravity.BOTTOM, lp.gravity);
        assertEquals(R.style.bottomInDialogAnima, lp.windowAnimations);
        View window = dialog.getWindow().getDecorView();
        // Every touchable view must be shown, have non-zero width and end inside the window's
        // right edge.
        for (View key : window.getTouchables()) {
            assertTrue(key.isShown() && key.getWidth() > 0 && key.getRight() <= window.getWidth());
        }
    }

    @Test
    public void keysAddTheirLabelSpaceABlankAndDeleteTheLastSymbolIfAny() {
        String keys = "1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        // The expected label is the symbols followed by "|", so with nothing entered Delete leaves
        // just "|".
        assertEquals("|", press(R.id.btDelete));
        // This assumes the first 36 touchables come in the same order as the keys string, 1 to 0
        // then A to Z.
        for (View key : dialog.getWindow().getDecorView().getTouchables().subList(0, 36)) {
            key.performClick();
        }
        assertEquals(keys + " |", press(R.id.btSpace));
        assertEquals(keys + "|", press(R.id.btDelete));
    }

    @Test
    public void saveHandsTheSymbolsToTheCallbackAndClosesButWithoutOneStaysOpen() {
        // Save before any callback is set must leave the dialog open.
        press(R.id.btSave);
        assertTrue(dialog.isShowing());
        List<String> saved = new ArrayList<>();
        dialog.setDoneCallback(saved::addAll);
        press(R.id.btS, R.id.btZero, R.id.btSpace, R.id.btSave);
        assertEquals(List.of("S", "0", " "), saved);
        assertFalse(dialog.isShowing());
    }
}
