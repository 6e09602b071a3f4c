/*
 * Builds each row of a player's match list from "="-separated strings. Here field 0 is the result,
 * field 1 the opponent name, field 2 the score and field 3 a league code or tournament name.
 * ArrayAdapter is given the same array for its count. getView inflates a new matches_list_item row
 * on each call, splits the entry and fills it. Field 3 picks a text badge for LA, LB or LC, or a
 * substring-matched icon for anything else. A null entry yields an unfilled row.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MyAdapterForMatchesPlayer extends ArrayAdapter<String> {
    private final Context context;
    /**
     * Shared with super, so a getView position indexes the same entry that ArrayAdapter counts.
     */
    private final String[] values;
    private Profile me;

    MyAdapterForMatchesPlayer(Context context, String[] values, Profile me) {
        super(context, R.layout.matches_list_item, values);
        this.context = context;
        this.values = values;
        this.me = me;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Drawable drawableGrey = ContextCompat.getDrawable(context, R.drawable.gradientgrey);
        Drawable drawableMegaYellow = ContextCompat.getDrawable(context, R.drawable.gradientmegayellow);
        Drawable drawableWin = ContextCompat.getDrawable(context, R.drawable.gradientwin);
        Drawable drawableLose = ContextCompat.getDrawable(context, R.drawable.gradientlose);



        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is not reused; each call inflates a new row with attachToRoot false.
        View rowView = inflater.inflate(R.layout.matches_list_item, parent, false);
        TextView score = rowView.findViewById(R.id.score_view);
        TextView name = rowView.findViewById(R.id.name_view);
        TextView text = rowView.findViewById(R.id.text_l_view);
        ImageView image = rowView.findViewById(R.id.image_t_view);
        View result = rowView.findViewById(R.id.result_view);

        if (values[position] != null) {
            // Example: "LOSE=abc=9:16=CGL Season" splits into [LOSE, abc, 9:16, CGL Season],
            // giving a lose strip, name abc, score 9:16 and the ic_cgl icon.
            String[] valuesArray = values[position].split("=");
            // The result sits at index 0 and the name at index 1, the reverse of the history-list
            // format.
            if (valuesArray[0].equals("WIN")) {
                result.setBackground(drawableWin);
            }
            if (valuesArray[0].equals("LOSE")) {
                result.setBackground(drawableLose);
            }
            name.setText(valuesArray[1]);
            score.setText(valuesArray[2]);

            // Logs field 3 under tag "123" before it is classified.
            Log.i("123", valuesArray[3] + " уни валусе");
            // The single | evaluates all three equals calls, but the outcome is the same as with
            // ||: true for any one of the three league codes.
            if ((valuesArray[3].equals("LC"))|(valuesArray[3].equals("LB"))|(valuesArray[3].equals("LA"))) {
            // LC shows the text badge with whatever text and background the layout defines.
            if (valuesArray[3].equals("LC")) {

                image.setVisibility(View.INVISIBLE);
                text.setVisibility(View.VISIBLE);

            }
            if (valuesArray[3].equals("LB")) {
                text.setText("B");
                text.setBackground(drawableGrey);
                image.setVisibility(View.INVISIBLE);
                text.setVisibility(View.VISIBLE);

            }
            if (valuesArray[3].equals("LA")) {
                text.setText("A");
                text.setBackground(drawableMegaYellow);

                image.setVisibility(View.INVISIBLE);
                text.setVisibility(View.VISIBLE);

            }
            } else {

                    // Non-league values hide the text badge and leave the image visible for a
                    // tournament icon.
                    text.setVisibility(View.INVISIBLE);


                // Independent checks, so the last matching substring decides the icon. With no
                // match, the layout's image stays.
                if (valuesArray[3].contains("ESP")) {
                    image.setImageResource(R.mipmap.ic_esl);

                }
                if (valuesArray[3].contains("FACET")) {
                    image.setImageResource(R.mipmap.ic_face);

                }
                if (valuesArray[3].contains("KAWAN")) {
                    image.setImageResource(R.mipmap.ic_kawan);

                }
                if (valuesArray[3].contains("STAR")) {
                    image.setImageResource(R.mipmap.ic_star);

                }
                if (valuesArray[3].contains("CGL")) {
                    image.setImageResource(R.mipmap.ic_cgl);

                }
                if (valuesArray[3].contains("1LEAGUE")) {
                    image.setImageResource(R.mipmap.ic_ileague);

                }
                if (valuesArray[3].contains("Grand eSports Cup")) {
                    image.setImageResource(R.mipmap.ic_geo);

                }
                if (valuesArray[3].contains("Fix Your Skill")) {
                    image.setImageResource(R.mipmap.ic_fus);

                }

            }




        }



        // For a null entry the row is returned exactly as inflated.
        return rowView;
    }
}
