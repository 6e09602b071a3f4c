/*
 * Renders the news feed rows from an array of strings, where null marks an empty slot. A null
 * first entry shows a fixed message instead of news, and later null entries become blank rows. The
 * divider under a row is hidden when no filled row follows it. Position 4 is always treated as the
 * last row.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MyAdapterForNews extends ArrayAdapter<String> {
    private final Context context;
    private final String[] values;

    /**
     * The array is shared with ArrayAdapter, which takes the row count from it.
     */
    MyAdapterForNews(Context context, String[] values) {
        super(context, R.layout.lenta_list_item, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.i("123", " РАБОТАЮ");
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.lenta_list_item, parent, false);
        TextView text = rowView.findViewById(R.id.textView1);


        ImageView imageView = rowView.findViewById(R.id.imageView1);
        View line = rowView.findViewById(R.id.viewView1);

        // A null at position 0 means there is no news at all, so the fixed message replaces the
        // text and the divider and image are hidden.
        if (values[position] == null) {
            if (position == 0) {
                text.setText("СМИ еще не писали ничего о вас");
                line.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.INVISIBLE);
            }
            else {
                // Later null slots are blanked entirely, so the list ends visually at the last
                // filled entry.
                text.setText(" ");
                line.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.INVISIBLE);
            }
        }
        else {
            imageView.setVisibility(View.VISIBLE);
            text.setText(values[position]);
        }
        // Looks one entry ahead so a divider only separates two filled rows. Position 4 is
        // excluded from this lookahead and handled on the next line instead.
        if ( (position != 4)  &&  (values[position+1] == null)) {
            line.setVisibility(View.INVISIBLE);
        }
        if (position == 4) {line.setVisibility(View.INVISIBLE);}

        return rowView;
    }
}
