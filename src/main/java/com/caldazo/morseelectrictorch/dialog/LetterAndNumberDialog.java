/*
 * A bottom-anchored dialog that works as an on-screen keyboard: each digit, letter or space press
 * appends one string token to a list, and delete removes the last one. After every change, the
 * label is rebuilt from the list with a trailing "|" as a cursor. Save passes the token list to
 * the registered callback and closes the dialog. Click handlers and refreshes use the binding
 * created in onCreate, so they rely on that having run first.
 */
package com.caldazo.morseelectrictorch.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.caldazo.morseelectrictorch.R;
import com.caldazo.morseelectrictorch.callbacks.MessageCallBack;
import com.caldazo.morseelectrictorch.databinding.LayoutMorseKeyboardBinding;

import java.util.ArrayList;
import java.util.Arrays;

public class LetterAndNumberDialog extends Dialog {

    private MessageCallBack mCallBack = null;
    private LayoutMorseKeyboardBinding binding = null;
    /**
     * Holds one entry per key press, either a key's label or " ", so delete undoes a whole press.
     */
    private ArrayList<String> mInputStack = new ArrayList<>();
    public LetterAndNumberDialog(@NonNull Context context) {
        super(context, R.style.bottomInDialog);
    }

    public void setDoneCallback(MessageCallBack callBack)
    {
        mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent and then set as the dialog's content.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_morse_keyboard,null,false);
        setContentView(binding.getRoot());

        Window window=getWindow();
        WindowManager.LayoutParams lp =window.getAttributes();

        // Full width plus bottom gravity and zero decor padding make the keyboard span the bottom
        // edge without the window's default inset.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        window.setAttributes(lp);

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomInDialogAnima);
        window.getDecorView().setPadding(0,0,0,0);

        initButtonClick(binding);
    }

    private void initButtonClick(LayoutMorseKeyboardBinding binding)
    {
        binding.btSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputStack.add(" ");
                refreshInputUI();
            }
        });

        binding.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete does nothing on empty input, where remove(-1) would throw.
                if (mInputStack.size() > 0) {
                    mInputStack.remove(mInputStack.size() - 1);
                    refreshInputUI();
                }
            }
        });

        binding.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setDoneCallback gets a non-null callback, Save does nothing and the dialog
                // stays open.
                if (mCallBack != null)
                {
                    mCallBack.returnArrayList(mInputStack);
                    LetterAndNumberDialog.this.dismiss();
                }
            }
        });

        for (TextView textview : getAllLetterAndNumberButtons(binding))
        {
            textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The token is the button's shown text, so pressing the key labelled A adds
                    // "A".
                    mInputStack.add(textview.getText().toString());
                    refreshInputUI();
                }
            });
        }
    }

    private ArrayList<TextView> getAllLetterAndNumberButtons(LayoutMorseKeyboardBinding binding)
    {
        // The list covers 36 keys: the digits 1 to 9, zero, and the letters A to Z.
        return new ArrayList<TextView>(Arrays.asList(binding.bt1, binding.bt2, binding.bt3, binding.bt4, binding.bt5,
                binding.bt6, binding.bt7, binding.bt8, binding.bt9, binding.btZero, binding.btA, binding.btB, binding.btC,
                binding.btD, binding.btE, binding.btF, binding.btG, binding.btH, binding.btI, binding.btJ, binding.btK,
                binding.btL, binding.btM, binding.btN, binding.btO, binding.btP, binding.btQ, binding.btR, binding.btS,
                binding.btT, binding.btU, binding.btV, binding.btW, binding.btX, binding.btY, binding.btZ));
    }

    private void refreshInputUI()
    {
        // The label is rebuilt from scratch on each change: tokens "S", "O", "S" render "SOS|",
        // and an empty list renders just "|".
        binding.labelResult.setText("");

        for (String str : mInputStack)
        {
            binding.labelResult.setText(binding.labelResult.getText().toString() + str);
        }

        binding.labelResult.setText(binding.labelResult.getText().toString() + "|");
    }
}
