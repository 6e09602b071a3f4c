/*
 * Shows the player's current partner contract and lets the player break or renew it. A caller
 * builds the launch intent with newIntent, passing a Profile and a sysMonth; onCreate reads them
 * back, fills the screen from me.MyPartner, and wires the back and contract buttons. The
 * confirmation dialogs change the shared me object directly (partner state, money, tutorial flag).
 * The exits wired here all go through onBackPressed, which hands the possibly changed Profile back
 * as the activity result for the caller to read with returnProfile. On a first visit, flagged by
 * me.tutorialObject, a chain of three hint dialogs is shown.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class MyPartnerView extends AppCompatActivity{
    /**
     * The sysMonth received from the launcher; it is read only when a renewal is confirmed, where
     * it is passed to generateDateNEXT.
     */
    private sysMonth month;
    /**
     * Extra key for the incoming Profile; the result uses the separate key EXTRA_ME_IN, so
     * incoming and outgoing profiles never share a slot.
     */
    private static final String EXTRA_ME = "Extra_me";

    /**
     * Builds the launching intent. Both objects are read back in onCreate with
     * getSerializableExtra and cast, so this activity works on deserialized objects; its changes
     * reach the caller only through the result intent, not through the references passed here.
     */
    public static Intent newIntent(Context packageContext, Profile me, sysMonth month) {
        Intent intent = new Intent(packageContext, MyPartnerView.class);
        intent.putExtra(EXTRA_ME, me);
        intent.putExtra(EXTRA_MONTH, month);

        return intent;
    }

    private static final String EXTRA_MONTH = "Extra_month";
    /**
     * The profile this screen edits in place; dialog handlers change its partner fields, money and
     * tutorial flag, and onBackPressed returns it.
     */
    private Profile me;


    private Button back;
    private Button over;

    private ImageView logo;

    private TextView name;
    private TextView date;
    private TextView next;
    private TextView cost;
    private TextView mission1;
    private TextView mission2;
    private TextView mission3;
    /**
     * Coloured boxes for the three missions: the win gradient when a mission's remaining count is
     * zero, the lose gradient otherwise.
     */
    private View status_1;
    private View status_2;
    private View status_3;

    /**
     * Progress labels showing done/total per mission, with a green or red shadow matching the box
     * beside it.
     */
    private TextView current_mission1;
    private TextView current_mission2;
    private TextView current_mission3;

    /**
     * Extra key for the profile sent back in the result intent.
     */
    private static final String EXTRA_ME_IN = "Extra_me_in";

    /**
     * Reads the edited Profile from the intent delivered to the caller's result callback;
     * getSerializableExtra yields null when the extra is absent.
     */
    public static Profile returnProfile(Intent result){
        return (Profile) result.getSerializableExtra(EXTRA_ME_IN);

    }
    /**
     * Puts the current me under EXTRA_ME_IN with result code 1 before calling super, because super
     * finishes the activity and the result has to be set first. The back button, the break
     * confirmation and the renewal refusal all leave through this method, so each carries the
     * edited profile back.
     */
    @Override
    public void onBackPressed(){
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_ME_IN, me);
        setResult(1,returnIntent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_partner_view);
        // Both extras are required: me and me.MyPartner are dereferenced right away, so a launch
        // without these extras fails here.
        me= (Profile) getIntent().getSerializableExtra(EXTRA_ME);
        month = (sysMonth) getIntent().getSerializableExtra(EXTRA_MONTH);
        // Logs the first mission's remaining count and the first two mission types under a fixed
        // tag.
        Log.i("123", "Мисс1"+me.MyPartner.MISSION1);
        Log.i("123", "Мисс1 чар "+me.MyPartner.type_MISSION1);
        Log.i("123", "Мисс2 чар "+me.MyPartner.type_MISSION2);
        back = findViewById(R.id.back_myPartner);
        logo = findViewById(R.id.image_myPartner);
        name = findViewById(R.id.name_myPartner);
        date = findViewById(R.id.date_myPartner);
        next = findViewById(R.id.next_myPartner);
        cost = findViewById(R.id.prize_myPartner);
        mission1= findViewById(R.id.mission1_myPartner);
        mission2= findViewById(R.id.mission2_myPartner);
        mission3= findViewById(R.id.mission3_myPartner);
        status_1=findViewById(R.id.checkbox_mission1_myPartner);
        status_2=findViewById(R.id.checkbox_mission2_myPartner);
        status_3=findViewById(R.id.checkbox_mission3_myPartner);
        current_mission1=findViewById(R.id.current_mission1_myPartner);
        current_mission2=findViewById(R.id.current_mission2_myPartner);
        current_mission3=findViewById(R.id.current_mission3_myPartner);
        over = findViewById(R.id.contract_myPartner);
        // The on-screen back button calls onBackPressed too, so it returns the profile exactly as
        // the system back key does.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The label switches to renewal only when ok==1 and NEXT==1, the same test the click
        // handler uses for the renewal dialog; otherwise the layout's own label stays. The single
        // & evaluates both sides, which changes nothing for these int comparisons.
        if(me.MyPartner.ok==1 & me.MyPartner.NEXT==1){
            over.setText("Продлить");
        }
        // One button with two meanings, picked by me.MyPartner.ok at click time: 0 offers breaking
        // the contract, 1 together with NEXT==1 offers renewal, and any other state does nothing.
        // Within one click the two tests exclude each other, because the dialogs change ok only
        // later, when one of their buttons is pressed.
        over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(me.MyPartner.ok==0){
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.simplehint_toast,
                            (ViewGroup) findViewById(R.id.simplehint_Relative));
                    TextView text = layout.findViewById(R.id.textView_SimpleHint);
                    // The amount shown is MONEY / 100 * 50, the same expression the confirm
                    // handler charges, so the player is charged exactly what is displayed; for
                    // example MONEY 400 gives 400/100*50 = 200.
                    text.setText("Вы уверены что хотите расторгнуть контракт? Вы потеряете "+me.MyPartner.MONEY /100 *50 +"$");
                    TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);
                    textImage.setTextColor(ContextCompat.getColor(MyPartnerView.this, R.color.colorWhite));
                    // The hint layout is shared by every dialog here; a zero text size and empty
                    // text collapse its secondary label so only the message shows.
                    textImage.setTextSize(0);
                    textImage.setText("");
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyPartnerView.this);
                    builder.setTitle("");
                    builder.setView(layout);
                    builder.setPositiveButton("Да", new OnClickListener(){
                        public void onClick(DialogInterface dialog, int which){
                            // Confirming clears the partner: name becomes null and ok becomes -1,
                            // which matches neither branch of the button handler. It then
                            // subtracts the same penalty from me.money and leaves via
                            // onBackPressed, so the caller receives the changed profile.
                            me.MyPartner.name=null;
                            me.MyPartner.ok=-1;
                            me.money=me.money-me.MyPartner.MONEY /100 *50;
                            onBackPressed();
                            dialog.cancel();
                        }
                    });
                    builder.setNegativeButton("Нет",new OnClickListener(){
                        public void onClick(DialogInterface dialog, int which){
                            dialog.cancel();
                        }
                    });
                    AlertDialog alert = builder.create();
                    // The window is styled before show. isFinishing guards show because a dialog
                    // cannot be attached to an activity that is finishing. Buttons are recoloured
                    // only after show, since AlertDialog creates its buttons when shown and
                    // getButton returns null before that.
                    alert.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MyPartnerView.this, R.drawable.gradientdark));
                    alert.getWindow().setGravity(Gravity.CENTER);
                    if (!MyPartnerView.this.isFinishing()) {

                        alert.show();
                        Button btn2 = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MyPartnerView.this, R.color.colorWhite));
                        btn2.setTextColor(ContextCompat.getColor(MyPartnerView.this, R.color.colorWhite));
                    }
                }
                // Renewal dialog, offered only while ok==1 and NEXT==1.
                if(me.MyPartner.ok==1 & me.MyPartner.NEXT==1){
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.simplehint_toast,
                            (ViewGroup) findViewById(R.id.simplehint_Relative));
                    TextView text = layout.findViewById(R.id.textView_SimpleHint);
                    text.setText("Вы хотите продлить контракт?");
                    TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);
                    textImage.setTextColor(ContextCompat.getColor(MyPartnerView.this, R.color.colorWhite));
                    textImage.setTextSize(0);
                    textImage.setText("");
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyPartnerView.this);
                    builder.setTitle("");
                    builder.setView(layout);
                    builder.setPositiveButton("Да", new OnClickListener(){
                        public void onClick(DialogInterface dialog, int which){
                            // Accepting restarts the contract: ok goes back to 0, so the next
                            // press offers breaking; each remaining mission count is reset to its
                            // CONST_ target; generateDateNEXT gets the month. Every label is then
                            // refreshed from MyPartner, repeating the rendering in onCreate, so
                            // the screen shows the reset state without reopening.
                            me.MyPartner.ok=0;
                            me.MyPartner.MISSION1=me.MyPartner.CONST_MISSION1;
                            me.MyPartner.MISSION2=me.MyPartner.CONST_MISSION2;
                            me.MyPartner.MISSION3=me.MyPartner.CONST_MISSION3;
                            me.MyPartner.generateDateNEXT(month);
                            name.setText(me.MyPartner.name);
                            next.setText(me.MyPartner.next);
                            date.setText(me.MyPartner.date);
                            cost.setText(me.MyPartner.money);
                            mission1.setText(me.MyPartner.mission1);
                            mission2.setText(me.MyPartner.mission2);
                            mission3.setText(me.MyPartner.mission3);
                            if(me.MyPartner.MISSION1==0) {
                                status_1.setBackground(ContextCompat.getDrawable(MyPartnerView.this, R.drawable.gradientwin));
                                current_mission1.setShadowLayer(5, 2, 2, ContextCompat.getColor(MyPartnerView.this, R.color.colorGREEN));
                                // The done count is (remaining - total) * -1, that is total minus
                                // remaining: a total of 5 with 2 remaining shows 3/5, and 0
                                // remaining shows 5/5 with the green style.
                                current_mission1.setText((me.MyPartner.MISSION1-me.MyPartner.CONST_MISSION1)*-1 + "/" + me.MyPartner.CONST_MISSION1);
                            }
                            else {
                                current_mission1.setShadowLayer(5, 2, 2, ContextCompat.getColor(MyPartnerView.this, R.color.colorRED));
                                current_mission1.setText((me.MyPartner.MISSION1-me.MyPartner.CONST_MISSION1)*-1 + "/" + me.MyPartner.CONST_MISSION1);
                                status_1.setBackground(ContextCompat.getDrawable(MyPartnerView.this, R.drawable.gradientlose));
                            }
                            if(me.MyPartner.MISSION2==0) {
                                status_2.setBackground(ContextCompat.getDrawable(MyPartnerView.this, R.drawable.gradientwin));
                                current_mission2.setShadowLayer(5, 2, 2, ContextCompat.getColor(MyPartnerView.this, R.color.colorGREEN));
                                current_mission2.setText((me.MyPartner.MISSION2-me.MyPartner.CONST_MISSION2)*-1 + "/" + me.MyPartner.CONST_MISSION2);
                            }
                            else {
                                current_mission2.setShadowLayer(5, 2, 2, ContextCompat.getColor(MyPartnerView.this, R.color.colorRED));
                                current_mission2.setText((me.MyPartner.MISSION2-me.MyPartner.CONST_MISSION2)*-1 + "/" + me.MyPartner.CONST_MISSION2);
                                status_2.setBackground(ContextCompat.getDrawable(MyPartnerView.this, R.drawable.gradientlose));
                            }
                            // A null mission3 text means there is no third mission, so its box and
                            // label are hidden. This activity only ever sets them INVISIBLE, so
                            // once hidden they stay hidden while the screen is open.
                            if(me.MyPartner.mission3==null) {
                                status_3.setVisibility(View.INVISIBLE);
                                current_mission3.setVisibility(View.INVISIBLE);
                            }
                            else if(me.MyPartner.MISSION3==0) {
                                current_mission3.setShadowLayer(5, 2, 2, ContextCompat.getColor(MyPartnerView.this, R.color.colorGREEN));
                                status_3.setBackground(ContextCompat.getDrawable(MyPartnerView.this, R.drawable.gradientwin));
                                current_mission3.setText((me.MyPartner.MISSION3-me.MyPartner.CONST_MISSION3)*-1 + "/" + me.MyPartner.CONST_MISSION3);
                            }
                            else {
                                current_mission3.setShadowLayer(5, 2, 2, ContextCompat.getColor(MyPartnerView.this, R.color.colorRED));
                                status_3.setBackground(ContextCompat.getDrawable(MyPartnerView.this, R.drawable.gradientlose));
                                current_mission3.setText((me.MyPartner.MISSION3-me.MyPartner.CONST_MISSION3)*-1 + "/" + me.MyPartner.CONST_MISSION3);
                            }
                            dialog.cancel();
                        }
                    });
                    builder.setNegativeButton("Нет",new OnClickListener(){
                        public void onClick(DialogInterface dialog, int which){
                            // Declining the renewal drops the partner by nulling its name while ok
                            // is left unchanged, then returns that profile to the caller.
                            me.MyPartner.name=null;
                            dialog.cancel();
                            onBackPressed();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MyPartnerView.this, R.drawable.gradientdark));
                    alert.getWindow().setGravity(Gravity.CENTER);
                    // The same finishing guard and post-show button colouring as the break dialog.
                    if (!MyPartnerView.this.isFinishing()) {

                        alert.show();
                        Button btn2 = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MyPartnerView.this, R.color.colorWhite));
                        btn2.setTextColor(ContextCompat.getColor(MyPartnerView.this, R.color.colorWhite));
                    }
                }
            }
        });
        // Picks the logo by an exact, case-sensitive match of the partner name against seven fixed
        // names; any other name keeps the layout's default image. name must be non-null here,
        // since equals is called on it.
        if(me.MyPartner.name.equals("NVNDIA")) {
            logo.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_nvndia));
        }
        if(me.MyPartner.name.equals("AMB")) {
            logo.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_amb));
        }
        if(me.MyPartner.name.equals("STELSTAR")) {
            logo.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_stel));
        }
        if(me.MyPartner.name.equals("MEGATON")) {
            logo.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_megaton));
        }
        if(me.MyPartner.name.equals("LOGIC")) {
            logo.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logic));
        }
        if(me.MyPartner.name.equals("MPS")) {
            logo.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_mps));
        }
        if(me.MyPartner.name.equals("ASOS")) {
            logo.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_asos));
        }
        // Upper-case MISSION fields hold remaining counts, and lower-case mission fields hold the
        // display text set here.
        name.setText(me.MyPartner.name);
        next.setText(me.MyPartner.next);
        date.setText(me.MyPartner.date);
        cost.setText(me.MyPartner.money);
        mission1.setText(me.MyPartner.mission1);
        mission2.setText(me.MyPartner.mission2);
        mission3.setText(me.MyPartner.mission3);
        // The same per-mission rendering as the renewal handler: a mission counts as done only
        // when its remaining count is exactly 0, with green shadow and win box; otherwise red and
        // lose.
        if(me.MyPartner.MISSION1==0) {
            status_1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientwin));
            current_mission1.setShadowLayer(5, 2, 2, ContextCompat.getColor(this, R.color.colorGREEN));
            current_mission1.setText((me.MyPartner.MISSION1-me.MyPartner.CONST_MISSION1)*-1 + "/" + me.MyPartner.CONST_MISSION1);
        }
        else {
            current_mission1.setShadowLayer(5, 2, 2, ContextCompat.getColor(this, R.color.colorRED));
            current_mission1.setText((me.MyPartner.MISSION1-me.MyPartner.CONST_MISSION1)*-1 + "/" + me.MyPartner.CONST_MISSION1);
            status_1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientlose));
        }
        if(me.MyPartner.MISSION2==0) {
            status_2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientwin));
            current_mission2.setShadowLayer(5, 2, 2, ContextCompat.getColor(this, R.color.colorGREEN));
            current_mission2.setText((me.MyPartner.MISSION2-me.MyPartner.CONST_MISSION2)*-1 + "/" + me.MyPartner.CONST_MISSION2);
        }
        else {
            current_mission2.setShadowLayer(5, 2, 2, ContextCompat.getColor(this, R.color.colorRED));
            current_mission2.setText((me.MyPartner.MISSION2-me.MyPartner.CONST_MISSION2)*-1 + "/" + me.MyPartner.CONST_MISSION2);
            status_2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientlose));
        }
        // A null third-mission text hides its box and progress label, and setText(null) above
        // leaves the mission3 label empty.
        if(me.MyPartner.mission3==null) {
            status_3.setVisibility(View.INVISIBLE);
            current_mission3.setVisibility(View.INVISIBLE);
        }
        else if(me.MyPartner.MISSION3==0) {
            current_mission3.setShadowLayer(5, 2, 2, ContextCompat.getColor(this, R.color.colorGREEN));
            status_3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientwin));
            current_mission3.setText((me.MyPartner.MISSION3-me.MyPartner.CONST_MISSION3)*-1 + "/" + me.MyPartner.CONST_MISSION3);
        }
        else {
            current_mission3.setShadowLayer(5, 2, 2, ContextCompat.getColor(this, R.color.colorRED));
            status_3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientlose));
            current_mission3.setText((me.MyPartner.MISSION3-me.MyPartner.CONST_MISSION3)*-1 + "/" + me.MyPartner.CONST_MISSION3);
        }
        // First-visit tutorial, shown while PartnerMy is 0: three hints are chained so each
        // positive button dismisses its own dialog and builds the next one.
        if(me.tutorialObject.PartnerMy==0) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.simplehint_toast,
                    (ViewGroup) findViewById(R.id.simplehint_Relative));
            TextView text = layout.findViewById(R.id.textView_SimpleHint);
            text.setText("Здесь располагается информация о вашем партнере");
            TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);
            textImage.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            textImage.setTextSize(0);
            textImage.setText("");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setView(layout);
            // The next hint is created inside this handler, so it appears only after the current
            // one is accepted.
            builder.setPositiveButton("Да", new OnClickListener(){
                public void onClick(DialogInterface dialog, int which){
                    dialog.cancel();
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.simplehint_toast,
                            (ViewGroup) findViewById(R.id.simplehint_Relative));
                    TextView text = layout.findViewById(R.id.textView_SimpleHint);
                    text.setText("Мало того что вы здесь можете вспомнить условия и награду вы здесь можете разорвать контракт или продлить");
                    TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);
                    textImage.setTextColor(ContextCompat.getColor(MyPartnerView.this, R.color.colorWhite));
                    textImage.setTextSize(0);
                    textImage.setText("");
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyPartnerView.this);
                    builder.setTitle("");
                    builder.setView(layout);
                    builder.setPositiveButton("Да", new OnClickListener(){
                        public void onClick(DialogInterface dialog, int which){
                            dialog.cancel();
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.simplehint_toast,
                                    (ViewGroup) findViewById(R.id.simplehint_Relative));
                            TextView text = layout.findViewById(R.id.textView_SimpleHint);
                            text.setText("Разорвав контракт вы потеряете 50% денег от вознаграждения");
                            TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);
                            textImage.setTextColor(ContextCompat.getColor(MyPartnerView.this, R.color.colorWhite));
                            textImage.setTextSize(0);
                            textImage.setText("");
                            AlertDialog.Builder builder = new AlertDialog.Builder(MyPartnerView.this);
                            builder.setTitle("");
                            builder.setView(layout);
                            builder.setPositiveButton("Да", new OnClickListener(){
                                public void onClick(DialogInterface dialog, int which){
                                    dialog.cancel();
                                    // Only the last hint clears the tutorial flag. If any dialog
                                    // in the chain is dismissed another way, such as with the back
                                    // key on a cancelable dialog, PartnerMy stays 0 and the chain
                                    // runs again on the next visit. The flag reaches the caller
                                    // only inside the profile returned by onBackPressed.
                                    me.tutorialObject.PartnerMy=1;
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MyPartnerView.this, R.drawable.gradientdark));
                            alert.getWindow().setGravity(Gravity.CENTER);
                            if (!MyPartnerView.this.isFinishing()) {

                                alert.show();
                                alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MyPartnerView.this, R.color.colorWhite));
                            }
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MyPartnerView.this, R.drawable.gradientdark));
                    alert.getWindow().setGravity(Gravity.CENTER);
                    if (!MyPartnerView.this.isFinishing()) {

                        alert.show();
                        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MyPartnerView.this, R.color.colorWhite));
                    }
                }
            });
            AlertDialog alert = builder.create();
            alert.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            alert.getWindow().setGravity(Gravity.CENTER);
            // The same guard as the other dialogs: nothing is shown if the activity is already
            // finishing, and the button is styled only once the dialog exists on screen.
            if (!this.isFinishing()) {

                alert.show();
                alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }
        }
    }
}
