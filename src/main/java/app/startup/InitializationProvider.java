/*
 * A content provider used for its onCreate hook: it reads its own manifest meta-data and hands the
 * bundle to the shared AppInitializer, which decides what to start. Every data method returns null
 * or 0, so the provider serves no content.
 */
package app.startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * Runs before Application.onCreate and starts the initializers listed in its manifest meta-data.
 */
public final class InitializationProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        try {
            // GET_META_DATA is needed; without it the returned provider info carries no metaData
            // bundle.
            Bundle metadata = getContext().getPackageManager().getProviderInfo(
                    new ComponentName(getContext(), getClass()), PackageManager.GET_META_DATA).metaData;
            AppInitializer.getInstance(getContext()).discoverInitializers(metadata);
        } catch (PackageManager.NameNotFoundException e) {
            // onCreate cannot throw the checked exception, so it is wrapped and leaves as a
            // StartupException instead of being reported as false.
            throw new StartupException(e);
        }
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
