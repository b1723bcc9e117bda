package co.gov.welrelia.util;

import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class Util {
	
	/**
	 * Escribe el libro en ruta + nombreReporte + ".xlsx"
	 */
	public static boolean escribirReportes(String ruta, String nombreReporte, XSSFWorkbook libro) {
		
		// ruta is concatenated as is, so it must end with a path separator. The stream is closed
		// here, but the workbook is not.
		try(FileOutputStream archivo = new FileOutputStream(ruta + nombreReporte + ".xlsx")){
			libro.write(archivo);
			return true;
		}catch(IOException e){
			// Any IOException is reported only as false. This includes the case where the target
			// path is a directory.
			return false;
		}
	}
	
	/**
	 * Crea en el libro el estilo de los titulos del reporte
	 */
	public static XSSFCellStyle estiloTituloReporte(XSSFWorkbook libro) {
		
		XSSFFont fuente = libro.createFont();
		fuente.setBold(true);
		XSSFCellStyle estilo = libro.createCellStyle();
		estilo.setFont(fuente);
		return estilo;
	}

}
