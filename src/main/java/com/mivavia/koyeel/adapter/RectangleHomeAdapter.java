/*
 * Shows one home category as image tiles with a play icon, followed by a "more" tile while the
 * category is collapsed. getItemCount and getItemViewType read the same two pieces of state, type
 * and categoryType, and must agree. For type 2 every item appears. Otherwise at most three tiles
 * plus the "more" tile show until that tile is tapped, which sets categoryType to "Clicked" and
 * refreshes to show every item. Taps on a tile image or presses on its play icon first post a
 * usage record through Logs, then either open an AlbumPlayingFragment or call the host's
 * PlaySongClickListener. Logs sends the record as a JSON body over one Volley queue shared by all
 * instances.
 */
package com.mivavia.koyeel.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.fragments.AlbumPlayingFragment;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.model.Home_dummy;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.util.Utility;
import com.mivavia.koyeel.util.Utils;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RectangleHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    MainActivityHome mainActivity;;
    /**
     * Empty until the "more" tile is tapped, then "Clicked"; nothing in this class sets it back,
     * so a category stays expanded for the adapter's life.
     */
    String categoryType = "";
    LayoutInflater inflater;
    private final List<Home_dummy> data;
    /**
     * Type 2 shows the whole list with no "more" tile; any other value starts collapsed.
     */
    int type;
    /**
     * Set to "home" by the constructor; binding hides the play icon when it holds anything else.
     */
    String tag;
    BasePreferenceHelper preferenceHelper;
    PlaySongClickListener playSongClickListener;
    /**
     * onCreateViewHolder compares against the literal 1, so this value and that check must change
     * together.
     */
    private static final int MORE_VIEW = 1;
    /**
     * Static, so every adapter instance posts through the same queue, which is created on the
     * first Logs call.
     */
    private static RequestQueue requestQueue;


    public RectangleHomeAdapter(MainActivityHome mainActivity, List<Home_dummy> data, int type, PlaySongClickListener playSongClickListener, BasePreferenceHelper preferenceHelper) {
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
        this.data = data;
        this.type = type;
        tag = "home";
        this.preferenceHelper = preferenceHelper;
        this.playSongClickListener = playSongClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 1 (MORE_VIEW) gets the "more" layout; every other type, including the default 0
        // from getItemViewType, gets a category tile.
        if (i == 1) {
            View view = LayoutInflater.from(mainActivity).inflate(R.layout.item_rectangle_more, viewGroup, false);
            return new MoreViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_home_rectangle_category, viewGroup, false);
            return new Holder(view);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding is printed and swallowed, leaving that row partly
        // bound rather than stopping the list.
        try {
            if (holder instanceof Holder) {
                Holder vh = (Holder) holder;
                if (!tag.equalsIgnoreCase("home")) {
                    vh.ivItemPlay.setVisibility(View.GONE);
                }
                // The shimmer starts on each bind, even when data is null and nothing else is
                // filled in.
                vh.shimmerFrameLayout.startShimmer();
                if (this.data != null) {

                    // An empty artist hides the description line, so the tile shows only the
                    // title.
                    if (this.data.get(position).getArtist().equals("")) {
                        vh.txt_desc.setVisibility(View.GONE);
                        vh.txt_desc.setText(this.data.get(position).getArtist());
                    } else {
                        vh.txt_desc.setVisibility(View.VISIBLE);
                        vh.txt_desc.setText(this.data.get(position).getArtist());
                    }
                    vh.txt_title.setText(this.data.get(position).getName());
                    Helper.setImageWithGlide(mainActivity,vh.shimmerFrameLayout,vh.iv_img,R.drawable.black,this.data.get(position).getThumbnailImage());
                    vh.txt_desc.setVisibility(this.data.get(position).getArtist().equals("") ? View.GONE : View.VISIBLE);
                    vh.txt_desc.setText(this.data.get(position).getArtist());

                    vh.iv_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each image tap posts one usage record before the fragment opens.
                            Logs(position);
                            // The tracks count is parsed from its string form, so "12" becomes 12,
                            // and is passed as the fragment's first argument; the last argument is
                            // an empty string.
                            mainActivity.addAlbumPlayingFragment(new AlbumPlayingFragment(Integer.parseInt(data.get(position).getTracksCount()), "", data.get(position).getCallAction(), data.get(position).getId(), data.get(position).getName(), data.get(position).getArtist(), data.get(position).getThumbnailImage(), 0, ""), true, true, data.get(position).getName());
                        }
                    });

                    // A touch listener makes play fire on the press itself: ACTION_DOWN logs and
                    // calls the listener once, while up and move only reset the icon. Returning
                    // true consumes those events; other actions, such as cancel, return false.
                    vh.ivItemPlay.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    vh.ivItemPlay.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.icon_play));
                                    Logs(position);
                                    playSongClickListener.playSongOnClick(position, "", data.get(position).getCallAction(),data.get(position).getId());
                                    return true;
                                case MotionEvent.ACTION_UP:
                                    vh.ivItemPlay.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.icon_play));
                                    return true;
                                case MotionEvent.ACTION_MOVE:
                                    vh.ivItemPlay.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.icon_play));
                                    return true;
                            }
                            return false;
                        }
                    });
                }
            } else if (holder instanceof MoreViewHolder) {
                MoreViewHolder vh = (MoreViewHolder) holder;
                vh.llMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching categoryType makes getItemCount return the full size and
                        // getItemViewType stop reserving position 3. The full refresh then
                        // rebuilds the row with the former "more" slot as an ordinary tile showing
                        // item 3.
                        categoryType = "Clicked";
                        notifyDataSetChanged();
                        vh.llMore.setVisibility(View.VISIBLE);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // With null data the adapter reports 10 rows. getItemViewType then returns the default
        // type, so all 10 are category tiles that only start their shimmer.
        int size = 10;
        if (type == 2) {
            // Type 2 counts every item, with no cap for a non-null list.
            if (data != null) {
                if (data != null)
                    size = data.size();
            }
        } else {
            if (data != null) {
                if (categoryType.equals("Clicked")) {
                    size = data.size();
                } else {
                    // Collapsed count is 4 items, or the list size when it holds 3 or fewer.
                    // Position 3 is the "more" tile, so only items 0
                    // to 2 appear as tiles. For example, 10 items show 3 tiles plus "more", and 10
                    // tiles after the click.
                    size = data.size() <= 3 ? data.size() : 4;
                }
            }
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // A null list falls through to the default type, so every row becomes a category tile.
        if (data != null) {
            if (type == 2) {
                if (data != null) {
                    if (data.size() > 0) {
                        if (position == data.size())
                            return MORE_VIEW;
                    }
                }
            } else {
                if (categoryType.equals("Clicked")) {
                    if (data.size() > 0) {
                        if (position == data.size())
                            return MORE_VIEW;
                    }
                } else {
                    // Collapsed categories reserve position 3 for the "more" tile; lists of 3 or
                    // fewer never reach that position because the count stops at their size.
                    if (data.size() > 0) {
                        if (position == 3)
                            return MORE_VIEW;
                    }
                }
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Row for the "more" tile; its only view is the clickable llMore container.
     */
    public class MoreViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMore;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            llMore = itemView.findViewById(R.id.llMore);
        }
    }

    /**
     * Caches the category tile views, found once per inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final ImageView iv_img;
        private final ImageView ivItemPlay;
        private final TextView txt_title;
        private final TextView txt_desc;
        LinearLayout llMyMusic;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            ivItemPlay = itemView.findViewById(R.id.ivItemPlay);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_desc = itemView.findViewById(R.id.txt_desc);
            llMyMusic = itemView.findViewById(R.id.llMyMusic);

        }

    }


    /**
     * Posts one usage record for the item at `pos` to the logging endpoint. One request queue is
     * created on first use and reused by every call.
     */
    private void Logs(int pos) {
        try {
            Log.d("TAG", "Logs: in here");
            // The queue is built from the application context, so the static field does not keep
            // this activity referenced.
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(mainActivity.getApplicationContext());
            String url = "https://logs.example/apirequest/webhook_api.php";
            final JSONObject jsonBodyObj = new JSONObject();
            final JSONObject userlogmain = new JSONObject();
            userlogmain.put("id", "1");
            userlogmain.put("user_id", "12");
            userlogmain.put("msisdn", preferenceHelper.getNumber());
            userlogmain.put("user_ip", Utils.getIPAddress(true));
            userlogmain.put("user_country", Utils.getUserCountry(mainActivity));
            userlogmain.put("user_state", "");
            userlogmain.put("user_city", "");
            // is_subscribed follows the stored number sent as msisdn: an empty number sends
            // "Unsubscribe", and any other value sends "Subscribe".
            userlogmain.put("is_subscribed", preferenceHelper.getNumber().equals("") ? "Unsubscribe" : "Subscribe");
            userlogmain.put("application", "");
            userlogmain.put("DeviceType", "app");
            userlogmain.put("OsName", "");
            userlogmain.put("MobileModel", Build.MODEL);
            userlogmain.put("OsVersion", String.valueOf(77));
            userlogmain.put("created_datetime",   Utils.getDateTime());
            // The record carries a one-entry history array, set at index 0, describing the tapped
            // item.
            final JSONArray historyArray = new JSONArray();
            final JSONObject historyEntry = new JSONObject();
            historyEntry.put("u_log_id", "1");
            historyEntry.put("track_id", data.get(pos).getId());
            historyEntry.put("track_category", data.get(pos).getCallAction());
            historyEntry.put("track_name", data.get(pos).getName());
            // The duration comes from the shared player service held by Model, not from the tapped
            // item, so it reflects whatever that service currently reports.
            long mediaDuration=Model.getInstance().getJwMediaPlayerService().getDuration();

            // When the formatted duration equals one fixed string, "00:00" is sent instead;
            // otherwise the formatted value is sent.
            historyEntry.put("track_time",Utility.milliSecondsToTimer(mediaDuration).equals("2047687697:-12:0-55")?"00:00":Utility.milliSecondsToTimer(mediaDuration));
            historyEntry.put("page_url", "");
            historyEntry.put("referrer_url", "Start");
            historyArray.put(0, historyEntry);
            userlogmain.put("userLogsHistory", historyArray);
            jsonBodyObj.put("UserLogs", userlogmain);

            // The body is serialized once here, and getBody returns these bytes as UTF-8 for every
            // send of the request.
            final String requestBody = jsonBodyObj.toString();

            final StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("RectangleHomeAdapter", response);

                    // The server's response text is shown to the user as a toast as well as
                    // logged.
                    Toast.makeText(mainActivity, response, Toast.LENGTH_SHORT).show();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("VOLLEY", error.toString());
                }
            }) {
                @Override
                public String getBodyContentType() {
                    // The JSON body is sent labelled as plain UTF-8 text rather than
                    // application/json.
                    return "text/plain; charset=utf-8";
                }

                @Override
                public byte[] getBody() throws AuthFailureError {

                    return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);

                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    // Only logs the status code; parsing is left to StringRequest.
                    Log.d("TAG", "parseNetworkResponse: " + String.valueOf(response.statusCode));

                    return super.parseNetworkResponse(response);
                }
            };

            // Volley sends the request off the main thread and delivers the response or error back
            // on it.
            requestQueue.add(stringRequest);
        } catch (JSONException e) {
            // Only JSONException from building the body is caught here; other exceptions reach the
            // caller, which is the click or touch listener.
            e.printStackTrace();
        }
    }

}
