/*
 * Lists the chapter titles and opens a PDF-backed topic screen for the tapped one. onCreate loads
 * an interstitial ad, records the package name, and fills the ListView through
 * ProjectChaptersAdapter from itemDesc. The click listener turns the tapped title into a file name
 * and sends it to Content under the extra "topic_name", then shows the ad if it has finished
 * loading. The options menu offers a share action whose store link is built from PACKAGE_NAME,
 * which is set in onCreate, so it is filled before the menu can be used.
 */
package com.selvavo.education;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

	/**
	 * Created and loaded in onCreate and read by displayInterstitial, so it must not be used
	 * before onCreate runs.
	 */
	private InterstitialAd interstitial;
	
	/**
	 * Static so the share handler can read it; it stays null until onCreate assigns it.
	 */
	public static String PACKAGE_NAME;
	 /**
	  * Order matters: the list row at position p shows itemDesc[p], and the click listener maps a
	  * title with leading number N to "ed_N.pdf" by exact string match. Renaming a title without
	  * changing its equals check leaves topicName empty for that row.
	  */
	 String itemDesc[]={
			 "1 Representative factor","2 Plain scales","3 Diagonal scales"
             ,"4 Construction of ellipse","5 Construction of parabola"
             ,"6 cycloid","7 Cycloid","8 epicycloid","9 hypocycloid"
             ,"10 Involutes","11 Archimedean","12 logarithmic spirals"
             ,"13 Types of projection","14 Orthographic Projections"
             ,"15 First and Third Angle Projections","16 Line parallel to a plane"
             ,"17 Line inclined to a plane","18 Projection of a line parallel to both HP and VP"
             ,"19 Line perpendicular to HP  parallel to VP","20 Line parallel to VP and inclined to HP"
             ,"21 Line inclined to HP and VP","22 Rotate the line AB to make it parallel to VP"
             ,"23 Projections of planes","24 Plane surface parallel to one plane and perpendicular to the other two"
             ,"25 Plane parallel to HP and perpendicular to both VP and PP","26 Plane parallel to PP and perpendicular to both HP and VP"
             ,"27 Plane surface perpendicular to one plane and inclined to the other two","28 Projection of Solids"
             ,"29 Sections of Solids","30 Visualization of Section Views","31 CUTTING PLANE LINES"
             ,"32 Placement of Cutting Plane Lines","33 Full Section View"
             ,"34 Broken-Out Sections","35 Parallel Line Development","36 Radial Line Development"
             ,"37 Isometric Projection","38 Foreshortening","39 Isometric Scale"
             ,"40 Alternative Isometric Scale"
	 };
	ListView list;
	
 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.main);
  
  // Lifts all StrictMode thread checks for the main thread, so disk or network work on it is not
  // flagged.
  StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
  StrictMode.setThreadPolicy(policy); 
  
	//interstitial frame    
 interstitial = new InterstitialAd(this);
	
    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    AdRequest adRequest = new AdRequest.Builder().build();
    // Loading is asynchronous; displayInterstitial checks isLoaded, so a tap made before loading
    // completes opens the topic without an ad.
    interstitial.loadAd(adRequest);
    
    //package name
    PACKAGE_NAME = getApplicationContext().getPackageName();
    
  //chapter list
 ProjectChaptersAdapter adapter=new ProjectChaptersAdapter(this, itemDesc);
    // The adapter and the listener both index the same itemDesc array, which keeps row positions
    // and titles aligned.
    list=findViewById(R.id.list);
    list.setAdapter(adapter);
  
    list.setOnItemClickListener(new OnItemClickListener() {
        
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                int position, long id) {
            // Position comes straight from the list, so it is always a valid index into itemDesc
            // while the adapter uses this array.
            String Slecteditem = itemDesc[position];
            // Stays empty if no branch below matches, and Content is still started with that empty
            // name.
            String topicName = "";
             // Matching is exact and case-sensitive, so "6 cycloid" and "7 Cycloid" are separate
             // entries. For example, tapping position 4 gives "5 Construction of parabola", which
             // reaches the branch setting "ed_5.pdf".
             if(Slecteditem.equals("1 Representative factor")){
            	 topicName = "ed_1.pdf";
            }
            else if(Slecteditem.equals("2 Plain scales")){
           	topicName = "ed_2.pdf";
           }
             else if(Slecteditem.equals("3 Diagonal scales")){
                 topicName = "ed_3.pdf";
                }
                else if(Slecteditem.equals("4 Construction of ellipse")){
               	topicName = "ed_4.pdf";
               }
                else if(Slecteditem.equals("5 Construction of parabola")){
                  topicName = "ed_5.pdf";
                 }
                   else if(Slecteditem.equals("6 cycloid")){
               	topicName = "ed_6.pdf";
               }
                else if(Slecteditem.equals("7 Cycloid")){
                 topicName = "ed_7.pdf";
                }
                   else if(Slecteditem.equals("8 epicycloid")){
               	topicName = "ed_8.pdf";
               }
                else if(Slecteditem.equals("9 hypocycloid")){
                 topicName = "ed_9.pdf";
                }
                   else if(Slecteditem.equals("10 Involutes")){
              	   topicName = "ed_10.pdf";
              }
               else if(Slecteditem.equals("11 Archimedean")){
                topicName = "ed_11.pdf";
               }
                  else if(Slecteditem.equals("12 logarithmic spirals")){
              	topicName = "ed_12.pdf";
              }
               else if(Slecteditem.equals("13 Types of projection")){
                topicName = "ed_13.pdf";
               }
                  else if(Slecteditem.equals("14 Orthographic Projections")){
              	   topicName = "ed_14.pdf";
              }
               else if(Slecteditem.equals("15 First and Third Angle Projections")){
                topicName = "ed_15.pdf";
               }
                  else if(Slecteditem.equals("16 Line parallel to a plane")){
              	   topicName = "ed_16.pdf";
              }
               else if(Slecteditem.equals("17 Line inclined to a plane")){
                topicName = "ed_17.pdf";
               }
                  else if(Slecteditem.equals("18 Projection of a line parallel to both HP and VP")){
              	   topicName = "ed_18.pdf";
              }
               else if(Slecteditem.equals("19 Line perpendicular to HP  parallel to VP")){
                topicName = "ed_19.pdf";
               } 
              
               else if(Slecteditem.equals("20 Line parallel to VP and inclined to HP")){
            	   topicName = "ed_20.pdf";
             }
               else if(Slecteditem.equals("21 Line inclined to HP and VP")){
              topicName = "ed_21.pdf";
             }
               else if(Slecteditem.equals("22 Rotate the line AB to make it parallel to VP")){
            	   topicName = "ed_22.pdf";
             }
               else if(Slecteditem.equals("23 Projections of planes")){
              topicName = "ed_23.pdf";
             }
               else if(Slecteditem.equals("24 Plane surface parallel to one plane and perpendicular to the other two")){
            	   topicName = "ed_24.pdf";
             }
               else if(Slecteditem.equals("25 Plane parallel to HP and perpendicular to both VP and PP")){
              topicName = "ed_25.pdf";
             }
               else if(Slecteditem.equals("26 Plane parallel to PP and perpendicular to both HP and VP")){
            	   topicName = "ed_26.pdf";
             }
               else if(Slecteditem.equals("27 Plane surface perpendicular to one plane and inclined to the other two")){
            	   topicName = "ed_27.pdf";
             }
               else if(Slecteditem.equals("28 Projection of Solids")){
            	   topicName = "ed_28.pdf";
             }
               else if(Slecteditem.equals("29 Sections of Solids")){
            	   topicName = "ed_29.pdf";
             }
             else if(Slecteditem.equals("30 Visualization of Section Views")){
           	topicName = "ed_30.pdf";
          }
                    else if(Slecteditem.equals("31 CUTTING PLANE LINES")){
                  topicName = "ed_31.pdf";
                 }
                    else if(Slecteditem.equals("32 Placement of Cutting Plane Lines")){
                 topicName = "ed_32.pdf";
                }
                   else if(Slecteditem.equals("33 Full Section View")){
              	   topicName = "ed_33.pdf";
              }
               else if(Slecteditem.equals("34 Broken-Out Sections")){
                topicName = "ed_34.pdf";
               }
                  else if(Slecteditem.equals("35 Parallel Line Development")){
              	   topicName = "ed_35.pdf";
              }
               else if(Slecteditem.equals("36 Radial Line Development")){
                topicName = "ed_36.pdf";
               }
                  else if(Slecteditem.equals("37 Isometric Projection")){
              	   topicName = "ed_37.pdf";
              }
               else if(Slecteditem.equals("38 Foreshortening")){
                topicName = "ed_38.pdf";
               }
                  else if(Slecteditem.equals("39 Isometric Scale")){
              topicName = "ed_39.pdf";
             }
               else if(Slecteditem.equals("40 Alternative Isometric Scale")){
            	   topicName = "ed_40.pdf";
             }
            // Content reads the chosen file name from the "topic_name" extra.
            Intent intent = new Intent(MainActivity.this, Content.class);
            intent.putExtra("topic_name", topicName);
    		startActivity(intent);
    		// Runs after startActivity, so the topic screen is launched whether or not an ad is
    		// ready.
    		displayInterstitial();
           
        }
  });
    
 }
 
 @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        // Sends plain text through ACTION_SEND. The chooser asks the user to pick an app every
	        // time instead of using a saved default.
	        case R.id.share:
	        	Intent sharingIntent = new Intent(
	        	 Intent.ACTION_SEND);
	        	 sharingIntent.setType("text/*");
	        	 // The link appends PACKAGE_NAME to a market details URL, so it points at this
	        	 // app's own store page.
	        	 sharingIntent.putExtra(
	        	 Intent.EXTRA_TEXT,"Hey,I found very fantastic app please share to it with freinds "
	        	 + "market://details?id="
	        	 + PACKAGE_NAME);
	        	 startActivity(Intent.createChooser(sharingIntent,
	        	 "Share using"));
	            break;
	        default:
	            break;
	    }
	    // Both branches break instead of returning, so the result always comes from the
	    // superclass.
	    return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Only forwards to the superclass; no work is tied to the start of the activity.
	 */
	@Override
	  protected void onStart() {
	    
	    super.onStart();
	    
	  }

	  /**
	   * Only forwards to the superclass; the ad and the list are left as they are.
	   */
	  @Override
	  protected void onStop() {
	    super.onStop();
	    
	  }
	  
	  /**
	   * Shows the ad only once it has loaded; otherwise it does nothing, so callers need no check
	   * of their own.
	   */
	  public void displayInterstitial(){
			if(interstitial.isLoaded()){
		    	interstitial.show();
		    }
		}
	  
	  /**
	   * Builds a dialog on the given context with the title, message and app icon. Its only button
	   * closes this activity, not the activity behind the context argument.
	   */
	  public void showAlertDialog(Context context, String title, String message, Boolean status) {
			AlertDialog alertDialog = new AlertDialog.Builder(context).create();
			alertDialog.setTitle(title);
			alertDialog.setMessage(message);
			
			alertDialog.setIcon(R.drawable.icon);
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Calls finish on MainActivity, so pressing OK leaves the chapter list.
					finish();
					
				}
			});
			
			
			alertDialog.show();
		
}
	  
		

  
}
