/*
 * Turns JSON responses into model objects with Gson. The two JSONObject methods serialize the
 * object back to text first, and the string method parses its text directly. Each call builds its
 * own Gson, so no state is shared between calls.
 */
package com.rennorel.ioswallpaper.apiModel;

import com.rennorel.ioswallpaper.model.jsonModel.ImagesWP;
import com.rennorel.ioswallpaper.model.jsonModel.RListModel;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class RParser {


    public static RListModel parseRecentJsonObject(JSONObject json) {
        RListModel responseObject = new RListModel();
        Gson gson = new Gson();
        TypeToken<RListModel> gsonType = new TypeToken<RListModel>() {
        };
        String res = json.toString();
        // The RListModel created above is replaced by Gson's result, which is what the caller
        // gets.
        responseObject = gson.fromJson(res, gsonType.getType());
        return responseObject;
    }

    public static ImagesWP parseCategoryJsonObject(JSONObject json) {
        ImagesWP responseObject = new ImagesWP();
        Gson gson = new Gson();
        TypeToken<ImagesWP> gsonType = new TypeToken<ImagesWP>() {
        };
        String res = json.toString();
        // JSON whose shape does not match ImagesWP makes Gson throw JsonSyntaxException, which
        // reaches the caller uncaught.
        responseObject = gson.fromJson(res, gsonType.getType());
        return responseObject;
    }


    public static ImagesWP parseIteamWallpaper(String response) {
        ImagesWP responseObject;
        Gson gson = new Gson();
        TypeToken<ImagesWP> gsonType = new TypeToken<ImagesWP>() {
        };
        // A null response becomes the text "null" through String.valueOf, which Gson reads as JSON
        // null, so null is returned.
        String res = String.valueOf(response);
        responseObject = gson.fromJson(res, gsonType.getType());
        return responseObject;
    }



}
