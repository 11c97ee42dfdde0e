// Stand-in for the antistatic spinner wheel library: an adapter whose items are text views
// inflated from one layout.
package antistatic.spinnerwheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelTextAdapter {
    protected final Context context;
    protected final int itemResource;

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResource = itemResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public View getItem(int index, ViewGroup parent) {
        TextView item = (TextView) LayoutInflater.from(context).inflate(itemResource, parent, false);
        item.setText(getItemText(index));
        return item;
    }
}
