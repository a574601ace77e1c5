/*
 * Help entry; page holds the codes that HelperDialog.pageCodeFor returns.
 */
package app.model2;

import org.json.JSONArray;

public class HelpItem {
	public int id;
	public int page;
	public String title;
	public String text;
	public JSONArray answers;
}
