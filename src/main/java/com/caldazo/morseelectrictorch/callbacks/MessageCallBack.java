package com.caldazo.morseelectrictorch.callbacks;

import java.util.ArrayList;

/** Receives the symbols entered when Save is pressed. */
public interface MessageCallBack {
    /**
     * One string per symbol, in entry order; Space gives " ".
     */
    void returnArrayList(ArrayList<String> list);
}
