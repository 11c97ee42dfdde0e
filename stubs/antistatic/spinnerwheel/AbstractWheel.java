// Stand-in for the antistatic spinner wheel library, which no registry serves: a row of the
// adapter's items that scrolls sideways; the current item is selected, and a tapped item becomes
// current.
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

public abstract class AbstractWheel extends HorizontalScrollView {
    private final LinearLayout items;

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        addView(items);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        items.removeAllViews();
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            final int index = i;
            View item = adapter.getItem(i, items);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(index);
                }
            });
            items.addView(item);
        }
    }

    /**
     * Unlike the library, this only marks the item: no scroll, no listeners told.
     */
    public void setCurrentItem(int index) {
        for (int i = 0; i < items.getChildCount(); i++) {
            items.getChildAt(i).setSelected(i == index);
        }
    }
}
