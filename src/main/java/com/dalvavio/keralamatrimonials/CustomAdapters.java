/*
 * Binds a list of DataModel sites to card views, each with a name and an icon loaded from the
 * network. onCreateViewHolder inflates cards_layout, and onBindViewHolder fills the card and puts
 * a click handler on the icon. openSite checks connectivity and decides where a tap leads. Icons
 * load through the shared Volley ImageLoader from MyApplication.
 */
package com.dalvavio.keralamatrimonials;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

public class CustomAdapters extends RecyclerView.Adapter<CustomAdapters.MyViewHolder>   {
    private List<DataModel> siteList;
    Context mContext;
    NetworkInfo networkInfo ;
    ConnectivityManager connectivityManager ;
    /**
     * Taken from the application singleton when the adapter is built, and fetched again in
     * onBindViewHolder if it was null at that point.
     */
    ImageLoader imageLoader = MyApplication.getInstance().getImageLoader();


    public CustomAdapters(Context mContext, List<DataModel> siteList) {
        this.siteList = siteList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cards_layout, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        TextView name = holder.name;
        NetworkImageView imageViewIcon = holder.imageViewIcon;


        if (imageLoader == null)
            imageLoader = MyApplication.getInstance().getImageLoader();

        name.setText(siteList.get(listPosition).getName());
        // The logo shows until the icon URL loads. It stays when the item's image is an empty
        // string, because that case skips setImageUrl.
        imageViewIcon.setDefaultImageResId(R.drawable.keralamatri_logo);
        if (!siteList.get(listPosition).getImage().equals(""))
        imageViewIcon.setImageUrl(siteList.get(listPosition).getImage(), imageLoader);

        // listPosition is captured at bind time, so a tap opens whichever item sat at that index
        // when the view was bound.
        imageViewIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSite(siteList.get(listPosition).getUrl(), siteList.get(listPosition).getName(), siteList.get(listPosition).getImage());
            }
        });
    }



    @Override
    public int getItemCount() {
        return siteList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        NetworkImageView imageViewIcon;
        public MyViewHolder(View itemView) {
            super(itemView);

            this.name = itemView.findViewById(R.id.name);
            this.imageViewIcon = itemView.findViewById(R.id.imageView);
        }
    }
    /**
     * With no connected active network, a tap only shows a toast. A name of exactly "Live Train"
     * opens a Play Store details page, and any other item needs a non-null URL to open the Browser
     * screen.
     */
    private void openSite(String url, String name, String iconName) {

        connectivityManager=(ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo=connectivityManager.getActiveNetworkInfo();
        if(networkInfo!=null && networkInfo.isConnected()){
            if(name.equals("Live Train")){
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.trainstatus"));
                // NEW_TASK is needed because mContext may not be an Activity, and starting an
                // activity from a non-Activity context requires this flag.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(i);
            }else if (url != null) {
                Intent intent = new Intent(mContext, Browser.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The name, URL and icon URL go to the Browser screen as extras under these three
                // keys.
                intent.putExtra("webname", name);
                intent.putExtra("weburls", url);
                intent.putExtra("iconName", iconName);
                mContext.startActivity(intent);
            } else {
                Toast.makeText(mContext, "No Website Details", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(mContext, "Internet is required", Toast.LENGTH_SHORT).show();
        }


    }

}
