/*
 * Turns a JSON array response into NamedItem categories and hands them to a CategoriesCallback.
 * onResult reads the "children" of the array's second element, builds one NamedItem per child, and
 * calls the callback once with the whole list.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.datatype.NamedItem;
import ge.myvideo.tv.library.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CategoriesListener implements ResultCallback<JSONArray> {

    final CategoriesCallback callback;

    CategoriesListener(CategoriesCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONArray result) {
        List<NamedItem> parentCategoryArray = new ArrayList<>();

        try {
            // The categories come from index 1 of the response, not index 0; a shorter array or a
            // missing "children" key throws JSONException.
            JSONArray array = result.getJSONObject(1).getJSONArray("children");
            // j runs from 1 to length, so j - 1 walks indexes 0 to length - 1; three children give
            // j = 1, 2, 3 and read indexes 0, 1, 2.
            for (int j = 1; j < (array.length() + 1); j++) {
                JSONObject obj = array.getJSONObject(j - 1);
                NamedItem parentCategory = new NamedItem(obj.getInt("cat_id"),
                        obj.getString("cat_url"),
                        obj.getString("cat_name"));
                parentCategoryArray.add(parentCategory);
            }

            callback.onCategoriesLoaded(parentCategoryArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
