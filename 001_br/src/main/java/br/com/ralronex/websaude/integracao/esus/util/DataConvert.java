/*
 * Converts a java.sql.Date to epoch milliseconds, and returns null for a null date.
 */
package br.com.ralronex.websaude.integracao.esus.util;

import java.sql.Date;

public abstract class DataConvert {
    public static Long dateToEpoch(Date data){
        if (data == null){
            return null;
        }
        return data.getTime();
    }
}
