package com.caldazo.morseelectrictorch.databinding;

import android.view.View;
import android.widget.TextView;

/** Binding of layout_morse_keyboard: each field is the view with its name as id. */
public class LayoutMorseKeyboardBinding {

    private final View mRoot;
    /**
     * Must stay public: DataBindingUtil sets only public fields, each from the view whose id
     * matches its name.
     */
    public TextView labelResult, btSpace, btDelete, btSave, bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8, bt9, btZero,
            btA, btB, btC, btD, btE, btF, btG, btH, btI, btJ, btK, btL, btM, btN, btO, btP, btQ, btR,
            btS, btT, btU, btV, btW, btX, btY, btZ;

    public LayoutMorseKeyboardBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
