// Stand-in for the Baidu location SDK (not served): the address of a reported location.
package com.baidu.location;

public class Address {
    public String country;
    public String countryCode;
    public String province;
    public String city;
    public String cityCode;
    public String district;
    public String street;
    public String streetNumber;
    public String address;
    public String adcode;
}
