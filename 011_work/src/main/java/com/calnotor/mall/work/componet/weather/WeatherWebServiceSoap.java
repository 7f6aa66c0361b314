/*
 * Remote SOAP port of the weather service; each method is one remote operation that may throw
 * RemoteException. WeatherServiceImpl calls only getWeatherbyCityName and reads the returned array
 * by position.
 */
package com.calnotor.mall.work.componet.weather;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface WeatherWebServiceSoap extends Remote {

/**
 * 获取支持的地区
 */
public java.lang.String[] getSupportCity(java.lang.String byProvinceName) throws RemoteException;

/**
 * 获取支持的省份
 */
public java.lang.String[] getSupportProvince() throws RemoteException;

/**
 * 获取支持的城市数据集
 */
public com.calnotor.mall.work.componet.weather.GetSupportDataSetResponseGetSupportDataSetResult getSupportDataSet() throws RemoteException;

/**
 * 获取天气预报
 */
public java.lang.String[] getWeatherbyCityName(java.lang.String cityName) throws RemoteException;

/**
 * 获取天气预报与预报图片
 */
public java.lang.String[] getWeatherbyCityNamePro(java.lang.String cityName, java.lang.String userId) throws RemoteException;
}
