/*
 * Supplies the chapter list rows. Each call to getView inflates a fresh chapterlist row, sets an
 * alternating background by position, shows the title cut to at most 100 characters, and applies
 * the asset font "ab.ttf". getView never uses the layout passed to super.
 */
package com.selvavo.education;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ProjectChaptersAdapter extends ArrayAdapter<String> {

	private final Activity context;
	private final String[] shortDesc;

	
	public ProjectChaptersAdapter(Activity context, String[] shortdesc) {
		super(context, R.layout.projectlist, shortdesc);
		this.context = context;
		this.shortDesc = shortdesc;
		
	}
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// Inflates a new row on every call and ignores the recycled view argument.
		View rowView = inflater.inflate(R.layout.chapterlist, null, true);
		TextView extratxt = rowView.findViewById(R.id.textView1);
		// The typeface is created from assets again for every row.
		Typeface face = Typeface.createFromAsset(context.getAssets(), "ab.ttf");
		// Odd positions (1, 3, …) get list_selecter and even positions (0, 2, …) get
		// list_selecter2.
		if(position % 2 == 1){
			rowView.setBackgroundResource(R.drawable.list_selecter);
		}else{
			rowView.setBackgroundResource(R.drawable.list_selecter2);
		}
		 String shortdesc = shortDesc[position];
		 // A null entry passes through unchanged. A 120-character title keeps only its first 100
		 // characters.
		 if(shortdesc != null && shortdesc.length() > 100){
			 shortdesc = shortdesc.substring(0, 100);
		 }
		extratxt.setText(shortdesc);
		extratxt.setTypeface(face);
		return rowView;
	}
	
	
}
