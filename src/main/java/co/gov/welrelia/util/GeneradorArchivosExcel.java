/*
 * Builds an .xlsx workbook with one sheet named after the report, a header row of column titles,
 * and one row per data string. Both public methods set the report name, create the workbook and
 * header, load the data, then have Util write the workbook under the "ruta_reportes" parameter
 * directory; they differ only in what they return. The libro and hoja fields carry the workbook
 * between the private builders, so the header step must run first.
 */
package co.gov.welrelia.util;

import co.gov.welrelia.conexion.Parametro;

import java.util.ArrayList;
import java.util.ResourceBundle;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class GeneradorArchivosExcel {
	
	private String reporte;
	private XSSFSheet hoja;
	private XSSFWorkbook libro;
	private static final String archivoReportes = "co/gov/welrelia/recursos/reportesWPS";
	private static final ResourceBundle infoReportes = ResourceBundle.getBundle(archivoReportes);
	
	public GeneradorArchivosExcel() {
			
	}
	
	/**
	 * Returns the caller's path and the name plus ".xlsx"; if writing fails, both array slots stay
	 * null.
	 */
	public String[] generarReporte(ArrayList<String> encabezado, ArrayList<String> informacion, 
		String nombreReporte,String path) {
		
		Parametro par = new Parametro();
		String[] ruta = new String[2];
		this.reporte = nombreReporte;		
		
		generarLibroYEncabezado(encabezado);
		cargarInformacion(informacion);
		
		if(Util.escribirReportes(par.getParametro("ruta_reportes"), nombreReporte, libro)){			
			ruta[0] = path;
			ruta[1] =  nombreReporte + ".xlsx";
		}
			
		return ruta;
		
	}
	
	public String generarReporte(ArrayList<String> encabezado, ArrayList<String> informacion, 
		String nombreReporte) {
		
		Parametro par = new Parametro();
		String ruta = "";
		
		this.reporte = nombreReporte;		
		
		generarLibroYEncabezado(encabezado);
		cargarInformacion(informacion);
		
		if(Util.escribirReportes(par.getParametro("ruta_reportes"), nombreReporte, libro)){			
			// The directory and name are joined with no separator, and an empty string is returned
			// on failure.
			ruta = par.getParametro("ruta_reportes") + nombreReporte + ".xlsx";
		}
		
		
		return ruta;
		
	}
	
	private void generarLibroYEncabezado(ArrayList<String> encabezado) {
		
		XSSFRow rowhead;		
		
		/**
		 * Crear libro y hoja, asignar nombre a la hoja
		 * escribir encabezados
		 */
		
		libro = new XSSFWorkbook();
		hoja = libro.createSheet();
		// Sheet 0 takes its name from reporte, so reporte must be set before this call.
		libro.setSheetName(0, reporte);
		
		Util.estiloTituloReporte(libro);				
		
		/**
		 * Creacion del encabezado del reporte
		 */
		rowhead= hoja.createRow(0);
		for(int i=0;i<encabezado.size();i++){
			rowhead.createCell(i).setCellValue(encabezado.get(i));
		}	

	}
	
	private void cargarInformacion(ArrayList<String> informacion) {
		
		/**
		 * Separador unicode entre datos
		 */
		
		String[] fila;
		
		for(int i=0;i<informacion.size();i++){			
			// Data rows start at index 1 because row 0 holds the header.
			XSSFRow info= hoja.createRow(i+1);
			fila = informacion.get(i).split("\uFFFD");
			for(int j=0;j<fila.length;j++){
				info.createCell(j).setCellValue(fila[j]);				
			}						
		}
	}

	public String getReporte() {
		return reporte;
	}

	public void setReporte(String reporte) {
		this.reporte = reporte;
	}
	
	

}
