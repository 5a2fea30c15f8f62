/*
 * Turns a string into the lowercase hexadecimal MD5 digest used as the image cache key.
 */
package com.braranor.befb.utils.image;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String input) {
        try {
            // 拿到一个MD5转换器,如果想使用SHA-1或SHA-256,则传入SHA-1,SHA-256
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 输入的字符串转换成字节数组
            byte[] inputByteArray = input.getBytes();
            // inputByteArray是输入字符串转换得到的字节数组
            byte[] outputByteArray = md.digest(inputByteArray);
            // 转换并返回结果,也是字节数组,包含16个元素
            // 字符数组转换成字符串返回
            StringBuffer buffer = new StringBuffer();
            for (byte each : outputByteArray) {
                // Masking with 0xff makes the byte unsigned, so -1 becomes 255 and prints as ff.
                // Values below 16 print as one digit, such as 10 as a, so a 0 is padded in,
                // keeping two characters per byte and 32 in total.
                int result = (each & 0xff);
                String hex = Integer.toHexString(result);
                if (hex.length() == 1)
                    buffer.append("0");
                buffer.append(hex);
            }
            return buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }
}
