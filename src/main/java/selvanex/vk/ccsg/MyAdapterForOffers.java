/*
 * Lists partner offers built from Partners objects and lets the user sign one by storing it in the
 * shared Profile's MyPartner field. Each row gets a logo chosen by exact name and text copied from
 * the object's fields. It then shows either a sign button or a green note that this is already the
 * current partner. A Partners with a null name becomes a placeholder row that hides the details
 * and shows the error_again view. Clicks change me.MyPartner directly; rows that were already
 * built keep their state until getView runs for them again.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class MyAdapterForOffers extends ArrayAdapter<Partners> {
    private final Context context;
    /**
     * Same array passed to super; getView indexes it by position.
     */
    private final Partners[] values;
    /**
     * Shared profile: its MyPartner field is read while building rows and replaced when an offer
     * is signed.
     */
    private Profile me;

    MyAdapterForOffers(Context context, Partners[] values, Profile me) {
        super(context, R.layout.offers_list_item, values);
        this.context = context;
        this.me = me;
        this.values = values;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       // final so the click listener can look up views in this same row later.
       final View rowView = inflater.inflate(R.layout.offers_list_item, parent, false);
        ImageView imageView = rowView.findViewById(R.id.image_Offers);
        Log.i("123", position + " position");
        Log.i("123", values[position] + " нуль?");
        // A null name marks a placeholder slot, which goes to the else branch that hides all
        // details.
        if (values[position].name != null) {
        // Exact, case-sensitive name matches; an unknown name leaves the layout's default image.
        if (values[position].name.equals("NVNDIA")) {imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_nvndia));}
        if (values[position].name.equals("AMB"))    {imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_amb));}
        if (values[position].name.equals("STELSTAR")){imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_stel));}
        if (values[position].name.equals("MEGATON")){imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_megaton));}
        if (values[position].name.equals("LOGIC"))  {imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logic));}
        if (values[position].name.equals("MPS"))    {imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_mps));}
        if (values[position].name.equals("ASOS"))   {imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_asos));}

        TextView name = rowView.findViewById(R.id.name_Offers);
        name.setText(values[position].name);
        TextView time = rowView.findViewById(R.id.time_Offers);
        time.setText(values[position].date);
        TextView money = rowView.findViewById(R.id.prize_Offers);
        money.setText(values[position].money);

        TextView next = rowView.findViewById(R.id.next_Offers);
        next.setText(values[position].next);
        TextView mission1 = rowView.findViewById(R.id.mission1_Offers);
        mission1.setText(values[position].mission1);
        TextView mission2 = rowView.findViewById(R.id.mission2_Offers);
        mission2.setText(values[position].mission2);
        TextView mission3 = rowView.findViewById(R.id.mission3_Offers);
        mission3.setText(values[position].mission3);

        // Reference comparison, not equals: a row counts as the current partner only if it holds
        // the very object stored in the profile. A copy with equal fields still gets a sign
        // button.
        if (me.MyPartner != values[position]) {

            Button ok = rowView.findViewById(R.id.ok_Offers);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A MyPartner whose name is null counts as no partner signed yet. The check
                    // reads MyPartner.name, so the profile is expected to hold a Partners object
                    // even before signing.
                    if (me.MyPartner.name == null) {
                        // Signing stores this row's object, hides its button and shows the success
                        // text in green.
                        me.MyPartner = values[position];
                        TextView errorView = rowView.findViewById(R.id.error_Offers);
                        errorView.setText("Контракт успешно подписан");
                        Button bOk = rowView.findViewById(R.id.ok_Offers);
                        bOk.setVisibility(View.INVISIBLE);
                        errorView.setTextColor(ContextCompat.getColor(context, R.color.colorGREEN));
                        errorView.setVisibility(View.VISIBLE);

                    }
                    else {
                        // Covers the case where this row's object became the partner after the row
                        // was built.
                        if (me.MyPartner==values[position]) {
                            TextView errorView = rowView.findViewById(R.id.error_Offers);
                            errorView.setTextColor(ContextCompat.getColor(context, R.color.colorGREEN));
                            errorView.setText("Это ваш партнер");
                            errorView.setVisibility(View.VISIBLE);

                        }
                        else {
                        // Another partner is already signed. The error view is shown with its
                        // layout text and color, since neither is changed here.
                        TextView errorView = rowView.findViewById(R.id.error_Offers);
                        errorView.setVisibility(View.VISIBLE);}
                    }

                }
            });
        }
        else {
            // The row was built while this object is the partner, so it gets no button and just
            // the green partner note.
            Button bOk = rowView.findViewById(R.id.ok_Offers);
            bOk.setVisibility(View.INVISIBLE);
            TextView errorView = rowView.findViewById(R.id.error_Offers);
            errorView.setTextColor(ContextCompat.getColor(context, R.color.colorGREEN));
            errorView.setText("Это ваш партнер");
            errorView.setVisibility(View.VISIBLE);
        }
    }    else {
            // Placeholder row: every detail view, the button, u_Offers and the logo are hidden,
            // and only error_again is shown.
            TextView name = rowView.findViewById(R.id.name_Offers);
            name.setVisibility(View.INVISIBLE);
            TextView time = rowView.findViewById(R.id.time_Offers);
            time.setVisibility(View.INVISIBLE);
            TextView money = rowView.findViewById(R.id.prize_Offers);
            money.setVisibility(View.INVISIBLE);

            TextView next = rowView.findViewById(R.id.next_Offers);
            next.setVisibility(View.INVISIBLE);
            TextView mission1 = rowView.findViewById(R.id.mission1_Offers);
            mission1.setVisibility(View.INVISIBLE);
            TextView mission2 = rowView.findViewById(R.id.mission2_Offers);
            mission2.setVisibility(View.INVISIBLE);
            TextView mission3 = rowView.findViewById(R.id.mission3_Offers);
            mission3.setVisibility(View.INVISIBLE);
            Button b = rowView.findViewById(R.id.ok_Offers);
            b.setVisibility(View.INVISIBLE);
            TextView again = rowView.findViewById(R.id.error_again);
            again.setVisibility(View.VISIBLE);
            TextView u = rowView.findViewById(R.id.u_Offers);
            u.setVisibility(View.INVISIBLE);
            ImageView imake = rowView.findViewById(R.id.image_Offers);
            imake.setVisibility(View.INVISIBLE);

        }

        return rowView;
    }
}
