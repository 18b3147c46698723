// Replaces the B4A runtime's SpinnerWrapper: a Spinner over android.widget.Spinner, raising
// ItemClick(position, value) when the user picks an item.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Holds only AddAll and a SelectedIndex setter beyond ViewWrapper; B4A's Spinner also has Add,
 * Clear, GetItem, Size, Prompt and a SelectedIndex getter.
 */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
    // Android reports every selection, also those made in code; the index last set in code is
    // remembered so that only the user's changes raise ItemClick.
    private static class Selection implements AdapterView.OnItemSelectedListener {
        private final BA ba;
        private final String ev;
        int known;

        Selection(BA ba, String ev, int known) {
            this.ba = ba;
            this.ev = ev;
            this.known = known;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == known) {
                return;
            }
            known = position;
            ba.raiseEvent(parent, ev + "_itemclick", position, parent.getItemAtPosition(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        String ev = eventName.toLowerCase(BA.cul);
        if (ba.subExists(ev + "_itemclick")) {
            getObject().setOnItemSelectedListener(new Selection(ba, ev, getObject().getSelectedItemPosition()));
        }
    }

    private void selectedInCode() {
        if (getObject().getOnItemSelectedListener() instanceof Selection selection) {
            selection.known = getObject().getSelectedItemPosition();
        }
    }

    @SuppressWarnings("unchecked")
    public void AddAll(List items) {
        Spinner spinner = getObject();
        ArrayAdapter<Object> adapter;
        if (spinner.getAdapter() instanceof ArrayAdapter) {
            adapter = (ArrayAdapter<Object>) spinner.getAdapter();
        } else {
            adapter = new ArrayAdapter<Object>(spinner.getContext(), android.R.layout.simple_spinner_item,
                    new ArrayList<Object>());
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
        }
        adapter.addAll(items.getObject());
        selectedInCode();
    }

    public void setSelectedIndex(int index) {
        getObject().setSelection(index);
        selectedInCode();
    }
}
