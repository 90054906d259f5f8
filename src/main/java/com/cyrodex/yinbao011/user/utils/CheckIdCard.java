/*
 * Validates a bank card number: the string must be 12 to 19 plain digits, and the digits must pass
 * the Luhn checksum.
 */
package com.cyrodex.yinbao011.user.utils;

/**
 * 银行卡号校验（Luhn校验位）
 */
public class CheckIdCard {

    public static boolean checkBankCard(String cardId) {
        if (cardId == null || !cardId.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = cardId.length() - 1, n = 0; i >= 0; i--, n++) {
            int digit = cardId.charAt(i) - '0';
            // Every second digit from the right is doubled, and 9 is taken off when the result is
            // over 9. For example, 4111111111111111 sums to 30, so it passes.
            if (n % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
