package com.cynolio.ycw.bean;

/*用户信息实体类*/
public class UserBean  {
}
