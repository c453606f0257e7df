/*
 * Checks identity numbers by format and checksum; validateCard trims the input and accepts it if
 * any of the three forms passes.
 */
package com.eltevan.apps.zhcs.utils;

/**
 * 身份证号校验：18 位（含校验位）、15 位、台湾身份证。
 */
public class IdcardUtils {

	/**
	 * Weights for the first 17 digits. The weighted sum modulo 11 indexes CHECK to give the
	 * expected last character, and a lowercase x is uppercased before the comparison.
	 */
	private static final int[] POWER = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
	private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
	/** 台湾身份证首字母对应的两位数 */
	private static final String TW_LETTERS = "ABCDEFGHJKLMNPQRSTUVXYWZIO";

	public static boolean validateIdCard18(String idCard) {
		if (idCard == null || !idCard.matches("^\\d{17}[\\dXx]$")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (idCard.charAt(i) - '0') * POWER[i];
		}
		return Character.toUpperCase(idCard.charAt(17)) == CHECK[sum % 11];
	}

	private static boolean validateIdCard15(String idCard) {
		// The 15-digit form has no check digit, so only the month range 01-12 and day range 01-31
		// are checked.
		return idCard != null && idCard.matches("^\\d{6}\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
	}

	public static boolean validateTWCard(String idCard) {
		if (idCard == null || !idCard.matches("^[A-Z][12]\\d{8}$")) {
			return false;
		}
		int code = TW_LETTERS.indexOf(idCard.charAt(0)) + 10;
		// The letter's code, such as 10 for A, adds its tens digit with weight 1 and its units
		// digit with weight 9. Digits 1 to 8 then get weights 8 down to 1, and the last digit must
		// bring the total to a multiple of 10.
		int sum = code / 10 + (code % 10) * 9;
		for (int i = 1; i < 9; i++) {
			sum += (idCard.charAt(i) - '0') * (9 - i);
		}
		return (sum + idCard.charAt(9) - '0') % 10 == 0;
	}

	public static boolean validateCard(String idCard) {
		String card = idCard == null ? null : idCard.trim();
		return validateIdCard18(card) || validateIdCard15(card) || validateTWCard(card);
	}
}
