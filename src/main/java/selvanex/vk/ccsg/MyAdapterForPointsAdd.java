/*
 * Shows point-gain entries from JSON objects with the keys WHERE and PLUS. Each row shows "+N pts"
 * and a source label. The single letters C, B and A render as a coloured league badge, and
 * tournament names get an icon found by substring. getView inflates a new points_add_item row on
 * each call. It hides every view first and turns back on only those the entry needs, so a null
 * entry yields a blank row.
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

import org.json.JSONException;
import org.json.JSONObject;

public class MyAdapterForPointsAdd extends ArrayAdapter<JSONObject> {
    private final Context context;
    /**
     * Shared with super, so positions here match the count ArrayAdapter reports.
     */
    private final JSONObject[] values;
    private Profile me;

    MyAdapterForPointsAdd(Context context, JSONObject[] values) {
        super(context, R.layout.points_add_item, values);
        this.context = context;
        this.values = values;
        this.me=me;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Drawable drawableYellow = ContextCompat.getDrawable(context, R.drawable.gradientyellow);
        Drawable drawableGrey = ContextCompat.getDrawable(context, R.drawable.gradientgrey);
        Drawable drawableMegaYellow = ContextCompat.getDrawable(context, R.drawable.gradientmegayellow);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.points_add_item, parent, false);

        TextView points = rowView.findViewById(R.id.add_points);
        TextView name = rowView.findViewById(R.id.name_points);
        ImageView imageView = rowView.findViewById(R.id.icon_points);

        TextView league = rowView.findViewById(R.id.league_points);
        // Fallbacks used when a key is missing. If WHERE is absent, getString throws before PLUS
        // is read, so the row shows "+0pts" and "ERROR".
        String pointsString = "0";
        String where = "ERROR";
        // A missing key throws JSONException. It is caught and printed, and rendering continues
        // with whatever values were read before the throw.
        try {
            if (values[position] != null) {
                where = values[position].getString("WHERE");
                pointsString = values[position].getString("PLUS");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Hide everything first; only the matching branches below make views visible again.
        points.setVisibility(View.INVISIBLE);
        name.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        league.setVisibility(View.INVISIBLE);

            if(values[position] != null)

            {
                league.setVisibility(View.INVISIBLE);
                points.setVisibility(View.VISIBLE);
                name.setVisibility(View.VISIBLE);
                // Example: {"WHERE":"B","PLUS":"25"} gives "+25pts". The name is then replaced
                // with LEAGUE and a grey B badge is shown.
                points.setText("+" + pointsString + "pts");
                name.setText(where);



                // League letters are compared exactly. They replace the raw source text with
                // LEAGUE and show the badge instead of the icon.
                if (where.equals("C")) {
                    name.setText("LEAGUE");
                    league.setText("C");
                    league.setBackground(drawableYellow);
                    imageView.setVisibility(View.INVISIBLE);
                    league.setVisibility(View.VISIBLE);


                }
            if (where.equals("B")) {
                name.setText("LEAGUE");
                league.setText("B");
                league.setBackground(drawableGrey);
                imageView.setVisibility(View.INVISIBLE);
                league.setVisibility(View.VISIBLE);

            }
             if (where.equals("A")) {
                name.setText("LEAGUE");
                league.setText("A");
                league.setBackground(drawableMegaYellow);
                imageView.setVisibility(View.INVISIBLE);
                league.setVisibility(View.VISIBLE);

            }

                    // Substring checks are independent, so the last match picks the icon. The
                    // image becomes visible only on a match, so an unknown source shows just its
                    // name text.
                    if (where.contains("ESP")) {
                        imageView.setImageResource(R.mipmap.ic_esl);
                        imageView.setVisibility(View.VISIBLE);

                    }
                    if (where.contains("FACET")) {
                        imageView.setImageResource(R.mipmap.ic_face);
                        imageView.setVisibility(View.VISIBLE);
                    }
                    if (where.contains("KAWAN")) {
                        imageView.setImageResource(R.mipmap.ic_kawan);
                        imageView.setVisibility(View.VISIBLE);
                    }
                    if (where.contains("STAR")) {
                        imageView.setImageResource(R.mipmap.ic_star);
                        imageView.setVisibility(View.VISIBLE);
                    }
                    if (where.contains("CGL")) {
                        imageView.setImageResource(R.mipmap.ic_cgl);
                        imageView.setVisibility(View.VISIBLE);
                    }
                    if (where.contains("1LEAGUE")) {
                        imageView.setImageResource(R.mipmap.ic_ileague);
                        imageView.setVisibility(View.VISIBLE);

                    }
                    if (where.contains("Grand eSports Cup")) {
                        imageView.setImageResource(R.mipmap.ic_geo);
                        imageView.setVisibility(View.VISIBLE);

                    }
                    if (where.contains("Fix Your Skill")) {
                        imageView.setImageResource(R.mipmap.ic_fus);
                        imageView.setVisibility(View.VISIBLE);

                    }



            }





        // For a null entry every view stays hidden.
        return rowView;
    }
}
