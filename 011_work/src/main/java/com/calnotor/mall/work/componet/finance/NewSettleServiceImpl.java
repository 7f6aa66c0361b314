package com.calnotor.mall.work.componet.finance;

import com.calnotor.ocp.common.component.BasicComponent;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.stereotype.Component;

@Component("mss.work.newsettle")
public class NewSettleServiceImpl extends BasicComponent{

      /**
       * Settlement period start. Truncating to Calendar.MONTH gives the first of the month.
       * With day 10, a date on the 15th gives the 11th of this month, and a date on the 5th
       * gives the 11th of last month.
       */
      public static Date getSetsDate(int settledays,Date thisdate){
          int newsettledays=settledays;
          if(settledays<0||settledays>31){newsettledays=31;}
          //如果设置的是月底，返回当月第一天就行了
          if(newsettledays==31){return DateUtils.truncate(thisdate, Calendar.MONTH);}

          //不是月底、返回设置天数加一
          Date tempdate=DateUtils.addDays((DateUtils.truncate(thisdate, Calendar.MONTH)),settledays-1);
          if(DateUtils.truncate(thisdate, Calendar.DATE).after(tempdate)){//结算日期小于当前日期返回天数加一
              return DateUtils.addDays(tempdate, 1);
          }
          //结算日期大于当前日期，月份减一
          return DateUtils.addDays(DateUtils.addMonths(tempdate, -1), 1);
      }

      /**
       * Settlement period end. With day 10, a date on the 15th gives the 10th of next month, and a
       * date on the 5th gives the 10th of this month. Day 31 gives the month's last day.
       */
      public static Date getSeteDate(int settledays,Date thisdate){
          int newsettledays=settledays;
          if(settledays<0||settledays>31){newsettledays=31;}
          //如果设置的是月底，返回下个月第一天减一就行了
          if(newsettledays==31){return DateUtils.addDays(DateUtils.ceiling(thisdate,Calendar.MONTH),-1);}

          //不是月底、返回设置天数
          Date tempdate=DateUtils.addDays((DateUtils.truncate(thisdate, Calendar.MONTH)),settledays-1);
          if(DateUtils.truncate(thisdate, Calendar.DATE).after(tempdate)){//结算日期小于当前日期，月份加一
              return DateUtils.addMonths(tempdate,1);
          }
          return tempdate;
      }
}
