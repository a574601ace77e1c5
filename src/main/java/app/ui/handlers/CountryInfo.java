package app.ui.handlers;

import com.obbera.wtransfer.UI.wa.CountryPicker;

public final class CountryInfo {
	/**
	 * The first name of the country
	 */
	public final String firstName;

	/**
	 * The second name of the country, may be null
	 */
	public final String secondName;

	/**
	 * The dialing code of the country
	 */
	public final String dialCode;

	/**
	 * The ISO code of the country
	 */
	public final String isoCode;

	/**
	 * The flag emoji built from the ISO code
	 */
	public final String flag;

	public CountryInfo(CountryPicker picker, String firstName, String secondName, String dialCode, String isoCode) {
		this.firstName = firstName;
		this.secondName = secondName;
		this.dialCode = dialCode;
		// Only isoCode is required; a null secondName prints as "null" in toString.
		if (isoCode == null) {
			throw new IllegalArgumentException("");
		}
		this.isoCode = isoCode;
		StringBuilder sb = new StringBuilder();
		// map each letter to its regional indicator symbol
		for (int i = 0; i < isoCode.length(); i++) {
			// 0x1F1A5 is U+1F1E6 minus 'A', so "US" becomes U+1F1FA U+1F1F8. Only upper-case
			// letters map to regional indicators. Each indicator is a surrogate pair, so a
			// two-letter code gives a 4-char flag.
			sb.appendCodePoint(isoCode.charAt(i) + 0x1F1A5);
		}
		this.flag = sb.toString();
	}

	@Override
	public String toString() {
		return firstName + " " + dialCode + " " + secondName + " " + flag;
	}
}
