/*
 * Shows one article passed in by intent: the title, the HTML body wrapped in a page with 170% line
 * height and justified text, and a plain-text copy of that body used for speech. On creation it
 * sizes the web view's font from the stored preference, copies the database file from the assets
 * when it is missing, shows a banner and sets the favourite button from the intent flag or the
 * favorite table. The options menu opens a font size dialog and toggles reading aloud. onStop and
 * onDestroy both release the speech engine through stopSpeech, which leaves textToSpeech null so
 * the next read builds a new one.
 */
package com.DalveVik.GeologyDictionaryOffline;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.adapter.ArticleAdapter2;
import app.ads.BannerAds;

import f.h_2;

import listeners.ArticleWebViewClient;
import listeners.FontSizeConfirmListener;
import listeners.FontSizeSelectListener;
import listeners.NavigationBackListener;
import listeners.SpeechInitListener;

import prefs.FontSizePreferences;
import app.database.DatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class DetailArtikelEduzone extends h_2{

	/**
	 * Label of the stored size, taken from the dialog_font_size array each time the font size
	 * dialog opens.
	 */
	public String selectedFontSizeLabel;
	public WebView webView;
	

	public FontSizePreferences fontSizePrefs;
	

    /**
     * Null whenever no engine is live: stopSpeech shuts the engine down and clears this, and the
     * read item builds an engine only when it is null.
     */
    public TextToSpeech textToSpeech;

    /**
     * Body with the HTML markup removed, so speech reads words and not tags.
     */
    public String detailText;
   
    public final Locale locale = new Locale("en-US");

    public DatabaseHelper dbHelper;
    /**
     * Id from the intent, 0 when the extra is absent; it keys the rows of the favorite table.
     */
    public int articleId;
    /**
     * Filled from the database in onCreate; the read item does nothing while this is still null.
     */
    public ArrayList articles;
    public Menu optionsMenu;
    /**
     * Set in onCreateOptionsMenu, so it is null until the menu exists; onStop checks for that.
     */
    public MenuItem readMenuItem;
    
   
    public FloatingActionButton favoriteButton;
    /**
     * Follows whether the favorite table holds articleId; a click writes the row first and then
     * flips this.
     */
    public boolean isFavorite = false;
    public boolean isReading = false;
    public boolean speechFlag = false;
    



@Override
    public final void onCreate(Bundle savedInstanceState) {

        super .onCreate(savedInstanceState);
      
		setContentView(R.layout.activity_detail_artikel);
		Toolbar toolbar =  findViewById(R.id.toolbar);
		B().v(toolbar);
		f.a_2 actionBar =  C();
		Objects.requireNonNull(actionBar);
		actionBar.m(true);
		C().n();
		toolbar.setNavigationIcon(c0.a_2.b_2.b(getApplicationContext(), R.drawable.ic_back));
		// The title comes from the extra keyed ".", which is separate from the "title" extra shown
		// in the title view below.
		setTitle(getIntent().getStringExtra("."));
		articleId = getIntent().getIntExtra("id", 0);


		
		toolbar.setNavigationOnClickListener(new NavigationBackListener(this));
		
		
		
		TextView titleView = findViewById(R.id.title);
		titleView.setText(getIntent().getStringExtra( "title"));
		// fromHtml strips tags and decodes entities, e.g. "<b>Quartz</b> &amp; mica" becomes
		// "Quartz & mica". String.valueOf turns a missing extra into the text "null" instead of
		// throwing.
		detailText = Html.fromHtml(String.valueOf(getIntent().getStringExtra("detail"))).toString();
		
		 
		String htmlData = getIntent().getStringExtra("detail");
		
		 // The viewport matches the device width and allows zoom. A null extra would be joined in
		 // as the word null.
		 String text = "<html><head><meta name='viewport' content='width=device-width, user-scalable=yes' ><style> body {line-height: 170%;text-align:justify;}</style></head><body style='padding-bottom:10px; max-width: 100%; width:auto; height: auto; '>"
			      + htmlData + "</body></html>";
		webView = findViewById(R.id.webView1);
			WebSettings webSettings = webView.getSettings();
			// Overview mode together with a wide viewport fits the loaded page to the screen
			// width.
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			WebViewClient client = new ArticleWebViewClient();
			webView.setWebViewClient(client);
			webView.loadDataWithBaseURL(null,text, "text/html", "UTF-8", null);
			// Asks the parent views not to intercept the current touch stream, so the web view
			// keeps the gesture.
			webView.requestDisallowInterceptTouchEvent(true);
		
		 
		 // Load font size
	    	fontSizePrefs = new FontSizePreferences(this);
	    	// Stored index 0 to 4 maps to 12, 14, 16, 18 or 20 in steps of 2, so 3 gives 18. Any
	    	// other value falls back to 16, the same as index 2.
	    	if (fontSizePrefs.getSize() == 0) {
				webSettings.setDefaultFontSize(12);
			} else if (fontSizePrefs.getSize() == 1) {
				webSettings.setDefaultFontSize(14);
			} else if (fontSizePrefs.getSize() == 2) {
				webSettings.setDefaultFontSize(16);
			} else if (fontSizePrefs.getSize() == 3) {
				webSettings.setDefaultFontSize(18);
			} else if (fontSizePrefs.getSize() == 4) {
				webSettings.setDefaultFontSize(20);
			}else{
				webSettings.setDefaultFontSize(16);}
	    	



		// When the file is missing, the helper is opened and closed first, then copyDatabase
		// writes the asset over the path the helper reports.
		dbHelper = new DatabaseHelper(this);
		File database = getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Ltoft.sqlite");

		// check if database exists
		if (!database.exists()) {
			// attempt to copy it from the assets folder
			dbHelper.getReadableDatabase();
			dbHelper.close();
			try {
				// A failed copy ends onCreate here, as it does below.
				if (!copyDatabase(this)) {
					return;
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}




		FrameLayout layBanner = findViewById(R.id.layBanner);
		BannerAds.loadBanner(this,layBanner);


        // A fresh helper replaces the first one. When the copy above succeeded, the file now
        // exists and this block is skipped.
        dbHelper = new DatabaseHelper( this) ;
	    File databaseFile = getApplicationContext(). getDatabasePath("HelveticaNeueLTStd-Ltoft.sqlite"); // database file

	    // check if database exists
	     if (!databaseFile .exists ()) {
	          // attempt to copy it from the assets folder
	          dbHelper.getReadableDatabase();
	          dbHelper.close();
	          try {
	               if (!copyDatabase(this)) {
	                    return;
	               }
	          } catch (Exception e) {
	               throw new RuntimeException(e);
	          }
	     }


		favoriteButton = findViewById(R.id.tb_fontsize1);
		 // Opened from the favourites list, or stored there before, the article starts marked.
		 isFavorite = getIntent().getBooleanExtra("favorite", false)
				 || DatabaseUtils.queryNumEntries(dbHelper.getReadableDatabase(), "favorite", "id=?", new String[]{String.valueOf(articleId)}) > 0;
		 // Only the marked icon is set here; when the article is not a favourite, the layout's own
		 // icon stays.
		 if (isFavorite) favoriteButton.setImageDrawable(c0.a_2.b_2.b(getApplicationContext(), R.drawable.ic_mark));
		  favoriteButton.setOnClickListener(new View .OnClickListener () {
		        @Override
		        public void onClick (View view) {
		             // Each branch writes the change and closes the writable handle before it
		             // flips isFavorite and the icon, so the flag follows the table.
		             if(!isFavorite){
		                 SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
		                 // INSERT OR IGNORE skips the row instead of failing when it would break a
		                 // uniqueness constraint on id.
		                 SQLiteStatement statement = writableDatabase.compileStatement("INSERT OR IGNORE INTO favorite (id) VALUES (?)");
		                 statement.bindDouble(1, articleId);
		                 statement.execute();
		                 writableDatabase.close();
		                 isFavorite = true ;
		                 favoriteButton.setImageDrawable(c0.a_2.b_2.b(getApplicationContext(), R.drawable.ic_mark));
		                 Toast toast=Toast.makeText(getApplicationContext(), "Was added to favorites",Toast.LENGTH_SHORT);
		                 toast.show();
		             }else{
		                 SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
		                 SQLiteStatement statement = writableDatabase.compileStatement("delete from favorite where id=?");
		                 statement.bindString(1, String.valueOf(articleId));
		                 statement.execute();
		                 writableDatabase.close();
		                 isFavorite = false ;
		                 favoriteButton.setImageDrawable(c0.a_2.b_2.b(getApplicationContext(), R.drawable.ic_unmark));
		                 Toast toast=Toast.makeText(getApplicationContext(), "Removed from favorites",Toast.LENGTH_SHORT);
		                 toast.show();
		             }
		        }
		   });





	         // getArticles may throw IOException, which is rethrown unchecked; a non-null result
	         // is what lets the read menu item act.
	         try { 
	              articles = dbHelper.getArticles();

	              if(articles .size() != 0){

		                   ArticleAdapter2 adapter = new ArticleAdapter2(this,articles);

	              }

	         } catch (IOException e) {
	              throw new RuntimeException(e);
	         }



}

/**
     * Copies the database from the app bundle to the data directory where it can be read by the database helper
     * @param context Context used to read the assets and open the database
     * @return Flag indicating whether we successfully copied the database
     */
    public final boolean copyDatabase(Context context) {
        // open the local db as the input stream
        try (InputStream myInput = context.getAssets().open("fonts/style/HelveticaNeueLTStd-Ltoft.sqlite")) {

            // Open the empty db as the output stream
            // Access to the database through helper method
            DatabaseHelper helper = new DatabaseHelper(context);
            SQLiteDatabase db= helper.getReadableDatabase(); //Here check if there is no database. Otherwise it is not creating db.
            String outString=db.getPath();
            db.close();  //You need to close db so that you can move db successfully.
            // The output path is where the helper's database opened, so the copy replaces that
            // file.
            try (OutputStream myOutput = new FileOutputStream(outString)) {

                // transfer bytes from the input file to the output file
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, which ends the loop, and each pass writes only
                // the bytes read. A 2500-byte asset goes out as 1024, 1024 and 452.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                // Both streams close as their blocks end, on an error too
                myOutput.flush();
            }

            Log.w("MainActivity", "DB copied");
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            // The file made for the copy is removed, so no screen opens it empty and the next start copies again.
            context.deleteDatabase("HelveticaNeueLTStd-Ltoft.sqlite");
        }
        // False makes both callers in onCreate return early; the partial file is already deleted.
        return false;
    }

    @Override
	public final boolean onCreateOptionsMenu(Menu menu) {

        // Kept so the read item can be retitled later.
        optionsMenu = menu;
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.details, menu);
		
		




      // Looked up once, so onOptionsItemSelected and onStop can change its title.
      readMenuItem = menu.findItem(R.id.menus_read_article);
      
		return true;
	}
  
    @Override
    public final void onDestroy(){
       
       // Releases the speech engine before the activity is torn down.
       stopSpeech();
        super.onDestroy();
    }


    /**
     * Stops any speech in progress, shuts the engine down and drops it. Calling it again does
     * nothing because the engine is then null.
     */
    public final void stopSpeech() {
        if (textToSpeech != null) {
            if (textToSpeech.isSpeaking()) {
                textToSpeech.stop();
            }
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection



		switch (item.getItemId()) {


			// The item with id action_Favorite opens the font size dialog.
			case R.id.action_Favorite:

				final String[] fontSizes = getResources().getStringArray(R.array.dialog_font_size);
				// The stored index picks the label, so index 2 gives the third entry of
				// dialog_font_size. An index past the array's end would throw here.
				selectedFontSizeLabel = fontSizes[fontSizePrefs.getSize()];

				int selected = fontSizePrefs.getSize();

				androidx.appcompat.app.b_2.a_2 dialogBuilder = new androidx.appcompat.app.b_2.a_2(this);
				AlertController.b_2 params = dialogBuilder.a;
				params.d = params.a.getText(R.string.title_dialog_font_size);
				FontSizeSelectListener selectListener = new FontSizeSelectListener(this, fontSizes);
				params.m = fontSizes;
				params.o = selectListener;
				params.q = selected;
				params.p = true;
				FontSizeConfirmListener confirmListener = new FontSizeConfirmListener(this);
				params.g = params.a.getText(R.string.oke_font);
				params.h = confirmListener;
				params.i = params.a.getText(R.string.cancel_font);
				params.j = null;
				dialogBuilder.a().show();
				return true;
			// Reading acts only once articles has loaded. Each click either stops the engine or
			// starts a new one.
			case R.id.menus_read_article:
				if(articles != null) {
					final String content = detailText;

					// While reading, a click stops and frees the engine.
					if (this.isReading & true) {
						stopSpeech();
						isReading = false;
					} else if (this.isReading & false) {
						stopSpeech();
						stopSpeech();
						if (this.textToSpeech == null) {
							this.textToSpeech = new TextToSpeech(this.getApplicationContext(), new SpeechInitListener(this, content));
						}
						isReading = true;
					} else {
						stopSpeech();
						if (this.textToSpeech == null) {
							// stopSpeech just before leaves textToSpeech null, so a new engine is
							// built here. The engine calls SpeechInitListener, which holds this
							// activity and the plain text, when its initialisation ends.
							this.textToSpeech = new TextToSpeech(this.getApplicationContext(), new SpeechInitListener(this, content));
						}
						isReading = true;
					}
					// The title names what the next click will do.
					if (this.isReading) {
						readMenuItem.setTitle(R.string.site_menu_stop_reading);
					} else {
						readMenuItem.setTitle(R.string.read_post);

					}
				}
				return true;


				// Any other item shows a toast and then breaks out to the superclass call below.
				default:
				Toast toast=Toast.makeText(this, "Sorry some Error block app",Toast.LENGTH_LONG);
				toast.show();

		break;
		
        }
		
		// Only the default case gets here, because both handled items return true first.
		return super.onOptionsItemSelected(item);
		
	   
	}
	
	@Override
	public final void onStop() {
		super.onStop();
        // Speech ends as soon as the screen is no longer visible, not only when it is destroyed.
        stopSpeech();
        // Reading ends with the screen, so the menu offers it again.
        isReading = false;
        if (readMenuItem != null) readMenuItem.setTitle(R.string.read_post);
	}
	
	 

	
}
