/*
 * Acts as the entry screen. onCreate starts loading an interstitial and runs LoadingTask with the
 * progress bar and this activity as its listener. When the task reports completion through
 * onTaskFinished, MainActivity is started and then the ad is shown if it has loaded by then.
 */
package com.selvavo.education;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity implements LoadingTask.LoadingTaskFinishedListener {
	ConnectionDetector cd;
	private InterstitialAd interstitial;
	  Boolean isInternetPresent = false;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        
        //Initializing interstitial frame    
        interstitial = new InterstitialAd(this);
    	
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        
        ProgressBar progressBar = findViewById(R.id.activity_splash_progress_bar);
        // Passing this registers onTaskFinished as the completion callback.
        LoadingTask loadingTask = new LoadingTask(progressBar, this);
        String url ="www.google.co.uk";
        // The URL string is handed to the task as its execute argument.
        loadingTask.execute(url);
        
    }

    @Override
    public void onTaskFinished() {
        completeSplash();
        // Called after MainActivity is started; if the ad is still loading, no ad appears.
        displayInterstitial();
        
       
    }

    /**
     * Only delegates to startApp.
     */
    private void completeSplash() {
        startApp();
    }

    private void startApp() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
    }
    
    /**
     * Shows the ad only when loading has finished, so an early call does nothing.
     */
    public void displayInterstitial(){
		if(interstitial.isLoaded()){
			
	    	interstitial.show();
	    }
	}
   

   

}
