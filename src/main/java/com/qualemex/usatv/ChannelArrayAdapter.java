/*
 * Feeds a list view with channel rows. It keeps the caller's list, takes its size and items from
 * that list, and fills a channel_listitem row with each channel's name and type. A row is inflated
 * only when the list view offers no recycled row to reuse.
 */
package com.qualemex.usatv;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ChannelArrayAdapter extends ArrayAdapter<Channel>  {
	 private static final String tag = "ChannelArrayAdapter";
	 private static final String ASSETS_DIR = "images/";
	 private TextView AreaName;
	  private TextView ChannelAbbrev;
	  private TextView ChannelType;

	  private TextView ChannelName;
	  private List<Channel> channels = new ArrayList<Channel>();
	  
	  private Context context;
	  private ImageView ChannelIcon;
	  
public ChannelArrayAdapter(Context context, int textViewResourceId,
	                    List<Channel> objects) {
	    super(context, textViewResourceId, objects);
	    this.context=context;    
	    // Only the reference is stored, so the count and the items follow whatever that list holds
	    // when the view asks for them.
	    this.channels = objects;
	  }
@Override
public int getCount() {
    return this.channels.size();
  }
@Override
public Channel getItem(int index) {
    return this.channels.get(index);
  }
private int rowColor = 0;
@Override
public View getView(int position, View convertView, ViewGroup parent) {
    View row = convertView;
    // A recycled row already has its background set, so styling happens only when a new row is
    // inflated.
    if (row == null) {
      LayoutInflater inflater = (LayoutInflater) this.getContext()
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      row = inflater.inflate(R.layout.channel_listitem, parent, false);
      row.setBackgroundColor(Color.TRANSPARENT);
      if (rowColor == 0) {
          row.setBackgroundColor(Color.rgb(69, 79, 91));
          rowColor = 1;
      } else {
         row.setBackgroundColor(Color.rgb(69, 79, 91));
          rowColor = 0;
      }
        
    }
    // Name and type are set on every call, because a recycled row still shows the text of the
    // channel it last displayed.
    Channel channel = getItem(position);  
    ChannelName = (TextView) row.findViewById(R.id.channel_name);
         ChannelType = (TextView) row.findViewById(R.id.typeofmusic);

    ChannelName.setText(channel.Name);
    ChannelType.setText(channel.Type);
    return row;
  }

private int mod(int x, int y){
	int result =x%y;
	return result < 0 ? result + y : result;
} 
	  
}
