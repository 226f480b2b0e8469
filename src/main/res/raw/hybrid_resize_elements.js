(function(){window.NativeBridgeResizeElements=function(){var w=document.documentElement.clientWidth;
var e=document.querySelectorAll("img,iframe,video,table");
for(var i=0;i<e.length;i++){if(e[i].offsetWidth>w){e[i].style.maxWidth=w+"px";e[i].style.height="auto";}}};
window.NativeBridgeResizeElements();})();
