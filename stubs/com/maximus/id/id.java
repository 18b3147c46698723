// Stands in for the com.maximus.id dialog library: a modal list to pick one item from.
package com.maximus.id;

import android.app.AlertDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.util.List;

public class id {
    /** Modal: the chosen item's index, or DialogResponse.CANCEL when the list is cancelled. */
    public static int InputList1(anywheresoftware.b4a.objects.collections.List items, String title, BA ba) {
        List<Object> list = items.getObject();
        CharSequence[] labels = new CharSequence[list.size()];
        for (int i = 0; i < labels.length; i++)
            labels[i] = BA.ObjectToCharSequence(list.get(i));
        AlertDialog dialog = new AlertDialog.Builder(Msgbox.dialogActivity(ba))
                .setTitle(title)
                .setItems(labels, Msgbox.ANSWER)
                .create();
        return Msgbox.showModal(dialog);
    }
}
