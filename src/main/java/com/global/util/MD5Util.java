/*
 * Two MD5 hex-digest helpers that differ in how they turn the input into bytes and how they format
 * the result, plus a reversible per-character XOR.
 */
package com.global.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

//MD5签名工具类
public class MD5Util {
    /**
     * 对一个字符串进行MD5加密
     *
     * @param info 要进行MD5加密的信息
     * @return String 加密后的字符串
     */
    public static String MD5(String info) {
        // 根据MD5算法生成MessageDigest对象
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input can hash
            // differently on platforms with different defaults.
            byte[] srcBytes = info.getBytes();
            // 使用srcBytes更新摘要
            md.update(srcBytes);
            // 完成哈希计算，得到result
            byte[] resultBytes = md.digest();
            BigInteger bigInt = new BigInteger(1, resultBytes);
            // Signum 1 makes BigInteger treat the digest as positive, but toString(16) drops
            // leading zeros, so a digest whose first byte is 0x0a yields 31 hex digits instead of
            // 32.
            return bigInt.toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the MD5 algorithm is unavailable.
        return "";
    }

    /**
     * ----------------------------
     * 将文字利用MD5加密
     * 并转化为字符
     * ----------------------------
     */
    public static String string2MD5(String pwd){
        MessageDigest md = null;
        try {
            //创建一个提供信息摘要算法的对象，初始化为md5算法对象
            md = MessageDigest.getInstance("MD5");
        }catch (Exception e){
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }

        //将字符串转换为字节数组
        char[] chars = pwd.toCharArray();
        byte[] byteArray = new byte[chars.length];

        for (int i = 0; i < byteArray.length; i++) {
            // The cast keeps only the low 8 bits of each char, so any character above U+00FF
            // hashes the same as its truncated byte.
            byteArray[i] = (byte) chars[i];
        }
        //调用该类的对象的方法（摘要算法的实现方法），获取加密后的结果，类型为byte【】
        byte[] md5Bytes = md.digest(byteArray);
        //将byte【】的每一位元素转换为对应的字符
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            int val = ((int) md5Bytes[i]) & 0xff;
            // Pads single-digit bytes, so 0x05 becomes "05" and the result is always 32 hex
            // digits.
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        //返回加密后的字符串
        return hexValue.toString();
    }

    /**
     * 异或加密算法,再次调用可还原
     */
    public static String convertMD5(String inStr) {
        char[] chars = inStr.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // XOR with the same char undoes itself, so convertMD5(convertMD5(s)) equals s.
            chars[i] = (char) (chars[i] ^ 't');
        }
        return new String(chars);

    }

    public static void main(String[] args) {
        System.out.println( "" + "666666");
        System.out.println( "" + string2MD5("666666"));
        System.out.println( "" + convertMD5(""));
        System.out.println("" + convertMD5(convertMD5("")));

    }
}
