package cn.sharesdk.framework.statistics.a;

import java.util.ArrayList;

/**
 * A batch of messages: a is their text joined by "\n", b their row ids.
 */
public class d {
	public String a;
	public ArrayList<String> b = new ArrayList<String>();
}
