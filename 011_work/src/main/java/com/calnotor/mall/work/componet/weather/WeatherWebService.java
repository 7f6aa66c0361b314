/*
 * JAX-RPC service that supplies the weather SOAP port, either at its configured address or at a
 * given URL; WeatherServiceImpl obtains it through WeatherWebServiceLocator.
 */
package com.calnotor.mall.work.componet.weather;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface WeatherWebService extends Service {

    public java.lang.String getWeatherWebServiceSoapAddress();

    public com.calnotor.mall.work.componet.weather.WeatherWebServiceSoap getWeatherWebServiceSoap() throws ServiceException;

    public com.calnotor.mall.work.componet.weather.WeatherWebServiceSoap getWeatherWebServiceSoap(URL portAddress) throws ServiceException;
}
