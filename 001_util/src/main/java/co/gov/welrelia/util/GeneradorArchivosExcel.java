package co.gov.welrelia.util;

import java.util.ArrayList;

import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class GeneradorArchivosExcel {

	private String reporte;
	private XSSFSheet hoja;
	private XSSFWorkbook libro;
	
	public GeneradorArchivosExcel() {
			
	}
	
	public String generarReporte(ArrayList<String> encabezado, ArrayList<String> informacion, String nombreReporte){
		String ruta = "";
		this.reporte=nombreReporte;
		generarLibroYEncabezado(encabezado);
		cargarInformacion(informacion);
		if(Util.escribirReportes(Util.obtenerReportesWPS("rutaReportes"),nombreReporte, libro)){
			ruta = Util.obtenerReportesWPS("rutaReportes")+nombreReporte+".xls";	
		}
		return ruta;
	}
	
	private void generarLibroYEncabezado(ArrayList<String> encabezado) {
		libro = new XSSFWorkbook();
		hoja = libro.createSheet();
		libro.setSheetName(0, reporte);
		Util.estiloTituloReporte(libro);
		XSSFRow headerRow = hoja.createRow(0);
		for(int i=0;i<encabezado.size();i++){
		XSSFCell cell = headerRow.createCell(i);
		cell.setCellValue(encabezado.get(i));
		}	
	}
	
	private void cargarInformacion(ArrayList<String> informacion) {
		for(int i=0;i< informacion.size();i++){
			XSSFRow info = hoja.createRow(i+1);
			// each record holds its cell values separated by U+FFFD
			String fila[] = informacion.get(i).split("\ufffd");
			for(int j=0;j< fila.length;j++){
				XSSFCell cell = info.createCell(j);
				cell.setCellValue(fila[j]);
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
