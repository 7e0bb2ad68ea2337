/*
 * A message holding its text, timestamp and Section2 content block, with an optional id and result
 * code; the three constructors differ only in which of these they take.
 */
package app.api.model;

import java.util.Date;

public final class Message2 {
	public int code;
	public Section2 block;
	public final String messageId;
	public final String text;
	public final Date timestamp;
	public boolean dismissed;

	/**
	 * messageId stays null here, and code keeps its default 0, as it also does in the
	 * four-argument constructor.
	 */
	public Message2(Section2 block, String text, Date timestamp) {
		messageId = null;
		this.block = block;
		this.text = text;
		this.timestamp = timestamp;
	}

	public final Date getTimestamp() {
		return timestamp;
	}

	public final String getText() {
		return text;
	}

	public Message2(String id, Section2 section, String str, Date date) {
		messageId = id;
		block = section;
		text = str;
		timestamp = date;
	}

	public Message2(int resultCode, String id, Section2 section, String str, Date date) {
		code = resultCode;
		messageId = id;
		block = section;
		text = str;
		timestamp = date;
	}
}
