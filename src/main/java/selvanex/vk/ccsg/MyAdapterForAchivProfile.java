/*
 * Builds the rows of an achievement list, one row per string in values, where each string holds
 * fields separated by "=". The first field picks a gold, silver or bronze place icon. The second
 * names the event and chooses either a league letter badge or an organizer logo. For a LEAGUE
 * entry the third field gives the letter. Each getView call inflates a new row from
 * achiv_list_item.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MyAdapterForAchivProfile extends ArrayAdapter<String> {
    private final Context context;
    /**
     * The same array handed to ArrayAdapter, indexed directly in getView; a null entry yields a
     * row with only the layout's defaults.
     */
    private final String[] values;
    private  Profile me;

    MyAdapterForAchivProfile(Context context, String[] values) {
        super(context, R.layout.achiv_list_item, values);
        this.context = context;
        this.values = values;
        this.me = me;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both backgrounds are loaded for each row: the grey one for league B and the yellow one
        // for league A.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.gradientgrey);
        Drawable drawable1 = ContextCompat.getDrawable(context, R.drawable.gradientmegayellow);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.achiv_list_item, parent, false);
        TextView textView = rowView.findViewById(R.id.name_view);
        TextView textLeag = rowView.findViewById(R.id.text_l_view);
        ImageView imageView = rowView.findViewById(R.id.place_view);
        ImageView imageOrg = rowView.findViewById(R.id.image_t_view);
        // Entries look like place=name or place=LEAGUE=letter, so "2=LEAGUE=B" gives the silver
        // icon, the text LEAGUE and a grey B badge. An entry needs at least two fields, and three
        // when the second is LEAGUE. A place other than 1, 2 or 3 leaves the icon as the layout
        // sets it.
        if (values[position] != null) {
            String[] temp = values[position].split("=");
            if (temp[0].equals("1")) {
                imageView.setImageResource(R.drawable.icon_zoloto);
            } else if (temp[0].equals("2")) {
                imageView.setImageResource(R.drawable.icon_serebro);
            } else if (temp[0].equals("3")) {
                imageView.setImageResource(R.drawable.icon_bronze);
            }

            if (temp[1].equals("LEAGUE")) {
                textView.setText("LEAGUE");
                // A league entry hides the logo and shows the letter; only A and B set a
                // background, so C keeps the background the layout defines.
                if (temp[2].equals("A")) {
                    imageOrg.setVisibility(View.INVISIBLE);
                    textLeag.setText("A");
                    textLeag.setVisibility(View.VISIBLE);
                    textLeag.setBackground(drawable1);
                }else if (temp[2].equals("B")) {
                    imageOrg.setVisibility(View.INVISIBLE);
                    textLeag.setText("B");
                    textLeag.setVisibility(View.VISIBLE);
                    textLeag.setBackground(drawable);
                }else if (temp[2].equals("C")) {
                    imageOrg.setVisibility(View.INVISIBLE);
                    textLeag.setText("C");
                    textLeag.setVisibility(View.VISIBLE);
                }
            }

            // Logo names are matched by substring and the first hit wins, so "CGL Finals" shows
            // the CGL logo and its full text. The exact name LEAGUE matches none of these, so its
            // letter badge stays visible. A name matching nothing keeps the layout's text and
            // image.
            if (temp[1].contains("CGL")) {
                textView.setText(temp[1]);
                textLeag.setVisibility(View.INVISIBLE);
                imageOrg.setImageResource(R.mipmap.ic_cgl);
            } else if (temp[1].contains("ESP")) {
                textView.setText(temp[1]);
                textLeag.setVisibility(View.INVISIBLE);
                imageOrg.setImageResource(R.mipmap.ic_esl);
            } else if (temp[1].contains("STAR")) {
                textView.setText(temp[1]);
                textLeag.setVisibility(View.INVISIBLE);
                imageOrg.setImageResource(R.mipmap.ic_star);
            } else if (temp[1].contains("FACET")) {
                textView.setText(temp[1]);
                textLeag.setVisibility(View.INVISIBLE);
                imageOrg.setImageResource(R.mipmap.ic_face);
            } else if (temp[1].contains("KAWAN")) {
                textView.setText(temp[1]);
                textLeag.setVisibility(View.INVISIBLE);
                imageOrg.setImageResource(R.mipmap.ic_kawan);
            }else if (temp[1].contains("1LEAGUE")) {
                textView.setText(temp[1]);
                textLeag.setVisibility(View.INVISIBLE);
                imageOrg.setImageResource(R.mipmap.ic_leaguem);
            }else if (temp[1].contains("Grand")) {
                textView.setText(temp[1]);
                textLeag.setVisibility(View.INVISIBLE);
                imageOrg.setImageResource(R.mipmap.ic_geo);
            }else if (temp[1].contains("Fix")) {
                textView.setText(temp[1]);
                textLeag.setVisibility(View.INVISIBLE);
                imageOrg.setImageResource(R.mipmap.ic_fus);
            }

        }
        return rowView;
    }
}
