/*
 * Loads text from the app's raw resources by name, either as a string, as a JSONObject, or mapped
 * by Gson onto partner API credentials. Each name is resolved to a resource id with getIdentifier,
 * using type "raw" in the context's own package. readCredentials builds on readResource.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.anchorfree.toolkit.io.FileIO;
import com.google.gson.Gson;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TestService {

	/**
	 * Parses the raw resource named resourceName as JSON into credentials.
	 */
	public static PartnerApiCredentials readCredentials(@NonNull final Context context, @NonNull String resourceName)
			throws IOException {
		return new Gson().fromJson(readResource(context, resourceName), PartnerApiCredentials.class);
	}

	@NonNull
	public static String readResource(@NonNull Context context, @NonNull String resourceName) throws IOException {
		// An unknown name resolves to id 0, and openRawResource then throws
		// Resources.NotFoundException.
		return FileIO.readTextStream(context.getResources().openRawResource(
				context.getResources().getIdentifier(resourceName, "raw", context.getPackageName())));
	}

	@NonNull
	public static JSONObject readResourceJson(@NonNull Context context, @NonNull String resourceName)
			throws IOException, JSONException {
		// Throws JSONException if the resource text is not a single JSON object.
		return new JSONObject(FileIO.readTextStream(context.getResources().openRawResource(
				context.getResources().getIdentifier(resourceName, "raw", context.getPackageName()))));
	}

}
