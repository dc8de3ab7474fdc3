package com.ZalvaVik.DhanushDialogues.GetterSetter;

/**
 * One row of the dialogue list: its title, which is also the "key_value" that opens it.
 */
public class RowLyricsGetterSetter {
    String title;

    public RowLyricsGetterSetter(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
